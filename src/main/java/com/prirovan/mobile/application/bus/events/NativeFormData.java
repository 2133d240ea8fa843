/*
 * Reads a number from the first argument, which is 0 when missing or non-numeric. It answers with
 * form data text through sendFormData, since its success is emptied.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;

public class NativeFormData extends BaseEvent {

	public NativeFormData(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public int getWfClass() {
		return this.args.optInt(0, 0);
	}
	
	@Override
	public void success() {}
	
	public void sendFormData(String formData){
		this.callback.success(formData);
	}
}
