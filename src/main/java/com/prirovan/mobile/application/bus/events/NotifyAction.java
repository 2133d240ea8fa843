/*
 * Packs title, message and sticky from three positional arguments. A missing title or message
 * becomes an empty string, and a missing sticky becomes false.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotifyAction extends BaseEvent {

	public NotifyAction(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getJson() throws JSONException {
		JSONObject object = new JSONObject();

		object.put("title", this.args.optString(0));
		object.put("message", this.args.optString(1));
		object.put("sticky", this.args.optBoolean(2));

		return object;
	}

}
