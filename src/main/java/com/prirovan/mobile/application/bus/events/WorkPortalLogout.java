/*
 * Keeps the base event's arguments, callback and replies without adding members.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class WorkPortalLogout extends BaseEvent {

	public WorkPortalLogout(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

}
