/*
 * Fetches menu permissions from the security endpoint and turns them into boolean flags for the
 * case folder menu. getMenuAuthorization sends the request on a new thread, flattens the JSON
 * permissions into a map from render-object names to true through mapSecurity, and delivers the
 * map on the main thread. getMenuCaseFolder derives the casefolder, files and discussions flags
 * from that map.
 */
package com.prirovan.smartphone.data.repository;

import com.prirovan.smartphone.data.manager.api.SecurityApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SecurityRepository extends BaseRepository {

    private SecurityApi securityApi;

    public SecurityRepository(SecurityApi securityApi) {
        this.securityApi = securityApi;
    }

    public Observable<HashMap<String, Boolean>> getMenuCaseFolder(boolean isMenuSecured) {

        // casefolder starts as false, and it is the only key when the menu is unsecured or the
        // server grants nothing.
        HashMap<String, Boolean> defaultValues = new HashMap<String, Boolean>() {{
            put("casefolder", false);
        }};

        return isMenuSecured ? getMenuAuthorization().map(values -> {

            // An empty map means no render objects were granted. Otherwise a map holding only
            // Files, for example, gives casefolder true, files true and discussions false.
            if (!values.isEmpty()) {
                defaultValues.put("casefolder", true);
                defaultValues.put("files", values.get("Files") != null ? values.get("Files") : false);
                defaultValues.put("discussions", values.get("Comments") != null ? values.get("Comments") : false);
            }

            return defaultValues;

        }) : Observable.just(defaultValues);
    }

    public Observable<HashMap<String, Boolean>> getMenuAuthorization() {
        return securityApi.getMenuAuthorization(getSecurityUrl())
                .subscribeOn(Schedulers.newThread())
                .map(source -> mapSecurity(source.string()))
                .observeOn(AndroidSchedulers.mainThread());
    }


    private HashMap<String, Boolean> mapSecurity(String source) {

        // Only the names that are found are added, each mapped to true. Any exception stops the
        // scan, and the names collected so far are returned.
        final HashMap<String, Boolean> properties = new HashMap<>();
        try {
            JSONObject json = new JSONObject(source);
            JSONArray permissions = json.optJSONArray("permissions");
            if (permissions != null) {
                for (int i = 0, length = permissions.length(); i < length; i++) {
                    JSONObject object = permissions.getJSONObject(i);
                    if (object.has("RenderObjects")) {
                        JSONArray array = object.optJSONArray("RenderObjects");
                        for (int j = 0, objectsLength = array.length(); j < objectsLength; j++) {
                            String filter = array.getString(j);
                            properties.put(filter, true);
                        }
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return properties;
    }
}
