package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONObject;

public class EventOpen extends BaseEvent {

	public EventOpen(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	/**
	 * Missing positions give empty strings, so both keys are always present. The keys are the ones
	 * the portals read, as in the page's openRenderElement data.
	 */
	public JSONObject getData() throws Exception {
		JSONObject data = new JSONObject();
		data.put("idCase", this.args.optString(0));
		data.put("idWorkitem", this.args.optString(1));
		
		return data;
	}

}
