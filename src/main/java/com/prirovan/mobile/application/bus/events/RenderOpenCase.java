/*
 * Parses the first argument, a JSON text, into an object.
 */
package com.prirovan.mobile.application.bus.events;

import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RenderOpenCase extends BaseEvent {

	public RenderOpenCase(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getData() throws JSONException {
        String aux = this.args.getString(0);
        // Empty text yields null instead of a parse error; a missing position still throws from
        // getString.
        return !TextUtils.isEmpty(aux) ? new JSONObject(aux) : null;
	}

}
