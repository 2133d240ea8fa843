/*
 * Bridges JavaScript calls from a Cordova web view to a native event bus. initialize must run
 * first: it gets the shared MashupBusEvent and fills a table that maps action names to event class
 * names. execute looks up the action and builds the named event class by reflection from the
 * call's arguments and callback. It then acknowledges the event on Cordova's thread pool and
 * publishes it on the bus. Unknown actions get an error callback instead.
 */
package com.prirovan.mobile.application;

import android.util.Log;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.BaseEvent;

import java.lang.reflect.Constructor;
import java.util.HashMap;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Prirovan Cordova Bridge
 *
 */

public class PrirovanPlugin extends CordovaPlugin {

    private MashupBusEvent mashupBusEvent;
    /**
     * Prefix joined to a table value to form a fully qualified class name; for example, action
     * "showToast" maps to "ShowToast" and loads
     * com.prirovan.mobile.application.bus.events.ShowToast, which is why the prefix ends with a
     * dot.
     */
    private final String eventsPackage = "com.prirovan.mobile.application.bus.events.";

    /**
     * Keys are the exact, case-sensitive action strings sent from JavaScript, and values are
     * simple class names in the events package; a repeated put would replace the earlier entry.
     */
    private HashMap<String, String> hashMapClassEvents = new HashMap<String, String>();

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);

        // The same singleton every subscriber uses, so events published here reach listeners
        // registered anywhere in the app.
        mashupBusEvent = MashupBusEvent.getInstance();

        // Each class named below must exist in the events package, extend BaseEvent and have a
        // public (JSONArray, CallbackContext) constructor; otherwise execute fails at reflection
        // time for that action.
        hashMapClassEvents.put("workPortalBack","WorkPortalBack");
        hashMapClassEvents.put("workPortalReady","WorkPortalReady");
        hashMapClassEvents.put("homePortalReady","HomePortalReady");
        hashMapClassEvents.put("showNewCase","HomePortalShowCase");
        hashMapClassEvents.put("openRenderElement","RenderOpenCase");
        hashMapClassEvents.put("workportalLogout","WorkPortalLogout");
        hashMapClassEvents.put("workportalSessionExpired","SessionExpired");
        hashMapClassEvents.put("showHomePortal","ShowHomePortal");
        hashMapClassEvents.put("showSettingsActivity","ShowSettings");
        hashMapClassEvents.put("newCase","HomePortalCreateCase");
        hashMapClassEvents.put("showMainMenu","HomePortalMenu");
        hashMapClassEvents.put("renderViewHasError","RenderError");
        hashMapClassEvents.put("dataNavigation","NavigationData");
        hashMapClassEvents.put("getConfigurationSettings","ConfigurationSettings");
        hashMapClassEvents.put("setFormButtons","FormButtonsEvent");
        hashMapClassEvents.put("renderDidExecuteAction","RenderExecuteAction");

        hashMapClassEvents.put("setAccessToken","AccessTokenRequest");

        hashMapClassEvents.put("processDidEnd","ProcessDidEnd");
        hashMapClassEvents.put("modalViewDidDisappear","ModalViewDidDisappear");
        hashMapClassEvents.put("modalViewDidAppear","ModalViewDidAppear");

        hashMapClassEvents.put("openFile","FileOpen");
        hashMapClassEvents.put("openDiscussion","DiscussionOpen");
        hashMapClassEvents.put("backToDiscussions","DiscussionBack");


        hashMapClassEvents.put("openPlanActivity","PlanOpenActivity");
        hashMapClassEvents.put("openActivityFormEdition","PlanProperties");

        hashMapClassEvents.put("backToSummaryCase","SummaryBack");
        hashMapClassEvents.put("updateCaseDetails","CaseDetailsUpdate");

        hashMapClassEvents.put("setRenderEdition","SetRenderEdition");

        hashMapClassEvents.put("notifyAction","NotifyAction");

        hashMapClassEvents.put("addEntityValue","EntityAdd");
        hashMapClassEvents.put("openEntity","EntityOpen");

        hashMapClassEvents.put("openEvent","EventOpen");

        hashMapClassEvents.put("getNativeFormData","NativeFormData");

        hashMapClassEvents.put("getWorkItems","WorkItemsEvent");
        hashMapClassEvents.put("saveFormData","SaveFormData");

        hashMapClassEvents.put("openSyncDialog","OpenSyncDialog");
        hashMapClassEvents.put("synchronizationFinished","SynchronizationFinished");
        hashMapClassEvents.put("updateActivitiesCount","UpdateActiviesCount");
        hashMapClassEvents.put("showToast","ShowToast");

        hashMapClassEvents.put("logMobileEvent","LogMobileEvent");
    }

    @Override
    public boolean execute(final String action, final JSONArray args, CallbackContext callbackContext) throws JSONException {

        // Ignore events while the activity is finishing
        if (cordova.getActivity().isFinishing()) {
            // Returning true still tells Cordova the action was handled, but no event is built, no
            // callback is answered and nothing reaches the bus.
            return true;
        }

        // Logs the action, its callback id and, when present, the raw argument array at error
        // level for every call that passes the finishing check.
        Log.e(PrirovanPlugin.class.getSimpleName(), "Sending event -> " + action);
        Log.e(PrirovanPlugin.class.getSimpleName(), action + " Callback ID -> " + callbackContext.getCallbackId());
        if (args != null) {
            Log.e(PrirovanPlugin.class.getSimpleName(), action + " params -> " + args.toString());
        }

        // Defaults for the unknown-action path; actionValid turns true as soon as the key is
        // found, even if building the event later throws.
        boolean actionValid = false;
        String actionValidString = "Invalid action";

        if (hashMapClassEvents.containsKey(action)) {
            actionValid = true;
            final String param1 = hashMapClassEvents.get(action);

            try {

                // Class.forName, getConstructor and newInstance can each throw (missing class,
                // wrong constructor, failure inside the constructor), and all of these land in the
                // catch below.
                Class event = Class.forName(eventsPackage + param1);
                Constructor constructor = event.getConstructor(JSONArray.class, CallbackContext.class);
                final com.prirovan.mobile.application.bus.events.BaseEvent prirovanEvent = (BaseEvent) constructor
                        .newInstance(args, callbackContext);

                // Sends a success acknowledge
                cordova.getThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The acknowledgement runs on a pool thread while send runs on the calling
                        // thread, so subscribers may see the event before or after its success
                        // callback goes back to JavaScript.
                        prirovanEvent.success();
                    }
                });
                // Send event via message bus
                mashupBusEvent.send(prirovanEvent);

            } catch (Exception e) {
                // On any reflection or construction failure the stack trace is printed, no
                // callback is sent, and the method still returns true because actionValid was
                // already set.
                e.printStackTrace();
            }
        } else {
            // Unknown actions are answered through the error callback with the fixed text "Invalid
            // action", and false is returned.
            callbackContext.error(actionValidString);
        }

        return actionValid;
    }
}
