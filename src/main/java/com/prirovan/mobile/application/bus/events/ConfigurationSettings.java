/*
 * Answers the callback with an account string in sendAccount, as an OK result that ends the
 * callback, then calls the base success. Its own success is emptied, so a generic success call
 * sends nothing.
 */
package com.prirovan.mobile.application.bus.events;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;

public class ConfigurationSettings extends BaseEvent {

	public ConfigurationSettings(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}
	
	public void sendAccount(String account){
		PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, account);
		pluginResult.setKeepCallback(false);           	
    	this.callback.sendPluginResult(pluginResult);
    	super.success();
	}
	
	@Override
	public void success() {
		
	}

}
