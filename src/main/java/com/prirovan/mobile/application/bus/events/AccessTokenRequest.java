/*
 * Packs three positional token arguments into a JSON object for the receiver. It answers the
 * JavaScript callback once, with a JSON token object, through updateAccessToken rather than
 * success.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccessTokenRequest extends BaseEvent {

	public AccessTokenRequest(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getTokens() throws JSONException {
		JSONObject tokens = new JSONObject();
		tokens.put("access_token", args.optString(0));
		tokens.put("refresh_token", args.optString(1));
		tokens.put("component", args.optString(2));
		return tokens;
	}
	
	@Override
	public void success() {}
	
	/**
	 * Throws JSONException on text that is not a JSON object; keepCallback false makes this the
	 * callback's final result.
	 */
	public void updateAccessToken(String json) throws Exception {
		JSONObject tokens = new JSONObject(json);
		PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, tokens);
		pluginResult.setKeepCallback(false);
		callback.sendPluginResult(pluginResult);
	}
}
