/*
 * Reads "count" from the object in the first argument, giving 0 when the key is absent. A missing
 * or non-object argument throws.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class UpdateActiviesCount extends BaseEvent {

	public UpdateActiviesCount(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public int getCount() throws Exception {
		return this.args.getJSONObject(0).optInt("count", 0);
	}

}
