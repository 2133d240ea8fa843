/*
 * Holds the bridge arguments and Cordova callback that every event shares. Subclasses read args,
 * and the defaults answer the callback with success or with the throwable's message.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public abstract class BaseEvent {

	protected JSONArray args;
	protected CallbackContext callback;


	public BaseEvent(JSONArray args, CallbackContext callback) {
		this.args = args;
		this.callback = callback;
	}

	public void success() {
		this.callback.success();
	}

	public void error(Throwable e) {
		this.callback.error(e.getMessage());
	}

}
