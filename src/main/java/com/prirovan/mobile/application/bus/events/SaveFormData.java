/*
 * Re-serialises the first argument, which must be a JSON object, into text; any other value throws
 * JSONException.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class SaveFormData extends BaseEvent {

	public SaveFormData(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public String data() throws JSONException {
		return this.args.getJSONObject(0).toString();
	}

}
