/*
 * Parses the first argument, a JSON text, into an object; getData throws JSONException when that
 * argument is missing or is not valid JSON object text.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NavigationData extends BaseEvent {

	public NavigationData(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getData() throws JSONException {
		String rawData = this.args.getString(0);
		JSONObject jsonData = new JSONObject(rawData);
		return jsonData;
	}

}
