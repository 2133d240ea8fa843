/*
 * Builds a JSON object from eight positional arguments: text at positions 0 to 4 and 7, and
 * booleans at 5 and 6. hasStartForm is fixed at true and isShortcut at false.
 */
package com.prirovan.mobile.application.bus.events;

import android.text.TextUtils;

import org.apache.cordova.CallbackContext;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntityOpen extends BaseEvent {

	public EntityOpen(JSONArray args, CallbackContext callback) {
		super(args, callback);
	}

	public JSONObject getJson() throws JSONException {
		JSONObject result = new JSONObject();
        // Mapping is the fifth argument; when it is empty or missing it becomes the text "null".
        String mapping = !TextUtils.isEmpty(this.args.optString(4)) ? this.args.optString(4) : "null";
        
        result.put("displayName", this.args.optString(0));
        result.put("entityGuid", this.args.optString(1));
        result.put("surrogateKey", this.args.optString(2));
        result.put("formGuid", this.args.optString(3));
        result.put("mapping", mapping);
        // optBoolean yields false for a missing or unreadable position, so both flags default to
        // off.
        result.put("readonlyForm", this.args.optBoolean(5));
        result.put("showConfirmation", this.args.optBoolean(6));
        result.put("origin", this.args.optString( 7 ));
        result.put("hasStartForm", true);
        result.put("isShortcut", false);
        
        return result;
	}

}
