/*
 * Returns the first argument as a JSON object; getCaseItem throws when that position is missing or
 * is not an object.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

public class HomePortalCreateCase extends BaseEvent {

	public HomePortalCreateCase(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getCaseItem() throws Exception {
		return this.args.getJSONObject(0);
	}

}
