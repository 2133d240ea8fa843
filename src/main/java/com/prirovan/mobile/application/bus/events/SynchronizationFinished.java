/*
 * Reads the first argument as a result text.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class SynchronizationFinished extends BaseEvent {

	public static final String SUCCESS = "success";
	
	public SynchronizationFinished(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	/**
	 * A missing first argument is logged and gives an empty string, so the result is never null.
	 */
	public String getResult() {
		String result = null;
		try {
			result = this.args.getString(0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if(result == null)
			result = "";
		
		return result;
	}

}
