/*
 * Drives a MashupView inside a Robolectric activity by playing the page's side of Cordova's prompt
 * bridge. Each call from the page is an onJsPrompt to the web view's chrome client, and replies
 * come back as the prompt's string result or through later polling. setUp builds the view and
 * keeps its first child, the SystemWebView, whose shadow gives the last loaded URL and the last
 * evaluated script. exec does the bridge handshake once per test, then sends an action to
 * PrirovanPlugin and polls until a reply names the callback.
 */
package com.prirovan.mobile.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.JsPromptResult;

import com.prirovan.mobile.common.MashupConstants;
import com.prirovan.mobile.common.MashupViewType;
import com.prirovan.mobile.contract.OnHomePortalCallback;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * MashupView in an activity, as the portals and the renderer host it, with the page played by
 * what its cordova.js does: prompts to the web view's chrome client (bridge in polling mode).
 */
@RunWith(RobolectricTestRunner.class)
public class MashupViewTest {

    private MashupView mashupView;
    private SystemWebView webView;
    /**
     * -1 means the handshake has not run yet; exec fills it from the gap_init answer and reuses it
     * for the later calls of the same test.
     */
    private int bridgeSecret = -1;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        mashupView = new MashupView(activity);
        activity.setContentView(mashupView);
        // The cast relies on MashupView holding its SystemWebView as child 0.
        webView = (SystemWebView) mashupView.getChildAt(0);
    }

    @Test
    public void setupLoadsThePageOfEachType() throws Exception {
        String[][] pages = {
                {"RENDERING", MashupConstants.LAUNCH_RENDERING_URL},
                {"HOMEPORTAL", MashupConstants.LAUNCH_HOMEPORTAL_URL},
                {"HYBRIDPORTAL", MashupConstants.LAUNCH_HYBRIDPORTAL_URL},
                {"TABLET", MashupConstants.LAUNCH_TABLET_URL}};
        for (String[] page : pages) {
            mashupView.setup(MashupViewType.valueOf(page[0]));
            assertEquals(page[1], shadowOf(webView).getLastLoadedUrl());
            String html = asset(page[1].replace("file:///android_asset/", ""));
            // Every page must load cordova.js from two directories up, which is the bundled copy
            // read below.
            assertTrue(html.contains("<script src=\"../../cordova.js\"></script>"));
        }
        assertTrue(asset("www/cordova.js").contains("PLATFORM_VERSION_BUILD_LABEL = '9.1.0'"));
    }

    @Test
    public void aCallMadeBeforeThePageIsReadyRunsOnceItIs() throws Exception {
        mashupView.setup(MashupViewType.HYBRIDPORTAL);
        mashupView.onOpenCase(7L, 42L);
        // While the page has not reported ready, the call is held, so no script has been evaluated
        // yet.
        assertNull(shadowOf(webView).getLastEvaluatedJavascript());

        // workPortalReady from the page releases the held call: case 7 and work item 42 become a
        // changeCase publish with radNumber "7" and idTask 0.
        exec("workPortalReady", "PrirovanPlugin1", new JSONArray());
        assertEquals("prirovan.webpart.publish('changeCase', {idCase: 7, radNumber: \"7\" , idWorkitem: 42, idTask: 0});",
                shadowOf(webView).getLastEvaluatedJavascript());

        // The page ready again (a reload) runs it no more.
        mashupView.dismissModalViews();
        exec("workPortalReady", "PrirovanPlugin2", new JSONArray());
        // After dismissModalViews, the last script is its loseFocus call; a second ready must not
        // replace it with changeCase again.
        assertEquals("prirovan.util.loseFocus()", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void anActionFromThePageReachesItsSubscriberAndThePageGetsTheReply() throws Exception {
        LinkedBlockingQueue<JSONObject> navigations = new LinkedBlockingQueue<>();
        mashupView.setup(MashupViewType.HOMEPORTAL);
        // Only dataNavigation matters here; the blocking queue hands its JSON to the test thread
        // whatever thread the plugin calls it on.
        mashupView.setCallback(new OnHomePortalCallback() {
            @Override public void showNewCase() { }
            @Override public void showHomePortal() { }
            @Override public void showMainMenu() { }
            @Override public void newCase(JSONObject json) { }
            @Override public void dataNavigation(JSONObject json) { navigations.add(json); }
        });

        String data = new JSONObject().put("what", "cases").put("displayName", "Cases").toString();
        String replies = exec("dataNavigation", "PrirovanPlugin2", new JSONArray().put(data));

        // poll waits up to five seconds, so a callback that never fires returns null and fails
        // with a NullPointerException rather than hanging.
        assertEquals("cases", navigations.poll(5, TimeUnit.SECONDS).getString("what"));
        assertEquals("prirovan.workPortalBack();", shadowOf(webView).getLastEvaluatedJavascript());
        // The reply has the callback id between spaces, which is what exec waits for, and success
        // text after it.
        assertTrue(replies, replies.contains("S01 PrirovanPlugin2 sOK"));
    }

    @Test
    public void anUnknownActionIsRefused() throws Exception {
        mashupView.setup(MashupViewType.RENDERING);
        String replies = exec("noSuchAction", "PrirovanPlugin3", new JSONArray());
        assertTrue(replies, replies.contains("F09 PrirovanPlugin3 sInvalid action"));

        // The plugin is also called directly: execute returns false for an action it does not
        // know, which Cordova turns into the invalid-action reply checked above.
        CordovaPlugin plugin = webView.getCordovaWebView().getPluginManager().getPlugin("PrirovanPlugin");
        assertFalse(plugin.execute("noSuchAction", new JSONArray(),
                new CallbackContext("PrirovanPlugin4", webView.getCordovaWebView())));
    }

    /** cordova.exec(ok, fail, "PrirovanPlugin", action, args): the replies that reach callbackId. */
    private String exec(String action, String callbackId, JSONArray args) throws Exception {
        // The handshake: a prompt whose default is "gap_init:0" answers the bridge secret, which
        // every later gap: and gap_poll: prompt must carry.
        if (bridgeSecret < 0) {
            bridgeSecret = Integer.parseInt(prompt("", "gap_init:0"));
        }
        // The gap: default is a JSON array of secret, service, action and callback id, and the
        // prompt message carries the arguments as JSON.
        String call = new JSONArray().put(bridgeSecret).put("PrirovanPlugin").put(action).put(callbackId).toString();
        String replies = prompt(args.toString(), "gap:" + call);
        long end = System.currentTimeMillis() + 5000;
        // Replies that are not ready with the call come from polling every 10 ms until one names
        // callbackId, for at most five seconds. After that, whatever arrived is returned, and the
        // caller's assertion fails.
        while (!replies.contains(" " + callbackId + " ") && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            replies += prompt("0", "gap_poll:" + bridgeSecret);
        }
        return replies;
    }

    private String prompt(String message, String defaultValue) {
        // The result's listener does nothing; only the string the chrome client confirms is read.
        JsPromptResult result = new JsPromptResult(done -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, shadowOf(webView).getLastLoadedUrl(),
                message, defaultValue, result);
        return result.getStringResult();
    }

    private String asset(String path) throws Exception {
        try (InputStream in = mashupView.getContext().getAssets().open(path)) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token; an empty asset would throw NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
