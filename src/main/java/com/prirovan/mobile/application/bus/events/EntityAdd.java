/*
 * Builds a JSON object from five positional arguments, filling missing positions with empty
 * strings. hasStartForm is fixed at true and isShortcut at false.
 */
package com.prirovan.mobile.application.bus.events;

import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntityAdd extends BaseEvent {

	public EntityAdd(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getJson() throws JSONException {
		JSONObject result = new JSONObject();
        // An empty or missing fourth argument becomes the literal text "null", not JSON null:
        // ["Form","e1","f1","","web"] gives mapping "null".
        String mapping = !TextUtils.isEmpty(this.args.optString(3)) ? this.args.optString(3) : "null";
        
        result.put("displayName", this.args.optString(0));
        result.put("entityGuid", this.args.optString(1));
        result.put("formGuid", this.args.optString(2));
        result.put("mapping", mapping);
        result.put("origin", this.args.optString( 4 ));
        result.put("hasStartForm", true);
        result.put("isShortcut", false);
        
        return result;
	}

}
