/*
 * The no-argument constructor leaves args and callback null, so success and error must not be
 * called on such an instance.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class SessionExpired extends BaseEvent {

	public SessionExpired() {
		this(null, null);
	}
	
	public SessionExpired(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

}
