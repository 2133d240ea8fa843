/*
 * Reads the first argument as text, which is empty when missing. It answers through sendCase
 * because its success is emptied.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class WorkItemsEvent extends BaseEvent {

	public WorkItemsEvent(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public String getCaseId() {
		return this.args.optString(0);
	}

	@Override
	public void success() {}
	
	public void sendCase(String caseJson){
		this.callback.success(caseJson);
	}
}
