/*
 * Hands over the first argument as raw text; getJson throws JSONException when that position is
 * missing.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;

public class DiscussionOpen extends BaseEvent {

	public DiscussionOpen(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public String getJson() throws JSONException {
		return this.args.getString(0);
	}

}
