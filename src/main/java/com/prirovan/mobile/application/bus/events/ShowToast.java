/*
 * Parses the first argument as JSON text into a parameter object, returning null for empty text. A
 * missing position or malformed text throws JSONException.
 */
package com.prirovan.mobile.application.bus.events;

import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShowToast extends BaseEvent {

	public ShowToast(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getParams() throws JSONException {
		String rawParams = this.args.getString(0);
        return !TextUtils.isEmpty(rawParams) ? new JSONObject(rawParams) : null;
	}

}
