/*
 * Parses the first argument as JSON text and returns its title, or an empty string when there is
 * none: {"title":"Edit"} gives Edit.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SetRenderEdition extends BaseEvent {

	public SetRenderEdition(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public String getJson() throws JSONException {
		String rawData = this.args.getString(0);
		JSONObject data = new JSONObject(rawData);
		return data.optString("title");
	}

}
