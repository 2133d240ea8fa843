/*
 * Reads the first argument as a JSON object for logging.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogMobileEvent extends BaseEvent {

	public static final String SUCCESS = "success";
	
	public LogMobileEvent(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	/**
	 * A missing or non-object first argument is logged and replaced by an empty object, so callers
	 * never get null.
	 */
	public JSONObject getEventJSON() {
		JSONObject json  = null;
		
		try {
			json = this.args.getJSONObject(0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		if(json == null)
			json = new JSONObject();
		
		return json;
	}

}
