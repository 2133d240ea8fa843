/*
 * Passes the whole argument array on as JSON text and streams button events back to the same
 * callback. Its success is emptied so the callback stays open.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FormButtonsEvent extends BaseEvent {

	public FormButtonsEvent(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public String getJson() throws JSONException {
		return this.args.toString();
	}

	public void sendEvent(int guid) {
		JSONObject data = new JSONObject();
    	
    	try {
			data.put("guid", guid);
			
			PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, data.toString());
	    	// Keeping the callback lets later sendEvent calls reach it; a guid of 7 arrives as
	    	// {"guid":7}.
	    	pluginResult.setKeepCallback(true);           	
		   	this.callback.sendPluginResult(pluginResult);
		   	
		} catch (JSONException e) {
			 e.printStackTrace();
		}

	}

	@Override
	public void success() {
		
	}

}
