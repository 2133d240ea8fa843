/*
 * Exposes the first argument as a JSON object; getData throws JSONException when that position is
 * missing or is not an object.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CaseDetailsUpdate extends BaseEvent {

	public CaseDetailsUpdate(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getData() throws JSONException {
		return this.args.getJSONObject(0);
	}

}
