/*
 * Declares only a constructor and answers through the base event's success and error.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class ModalViewDidAppear extends BaseEvent {

	public ModalViewDidAppear(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

}
