package com.prirovan.mobile.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.prirovan.mobile.application.bus.MashupBusEvent;
import com.prirovan.mobile.application.bus.events.ShowToast;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterfaceImpl;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

/** J23: a page's plugin action reaches its handler on the bus, and the page gets its reply. */
@RunWith(RobolectricTestRunner.class)
public class PrirovanPluginTest {

    /** The page's side of one cordova.exec call: records what the plugin answers. */
    static class PageCallback extends CallbackContext {
        final LinkedBlockingQueue<PluginResult> results = new LinkedBlockingQueue<>();

        PageCallback(String callbackId) {
            super(callbackId, null);
        }

        @Override
        public void sendPluginResult(PluginResult pluginResult) {
            results.add(pluginResult);
        }
    }

    private PrirovanPlugin plugin;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin = new PrirovanPlugin();
        plugin.privateInitialize("PrirovanPlugin", new CordovaInterfaceImpl(activity), null, new CordovaPreferences());
    }

    @Test
    public void showToastReachesItsSubscriberAndAnswersThePage() throws Exception {
        LinkedBlockingQueue<JSONObject> shown = new LinkedBlockingQueue<>();
        Disposable subscription = MashupBusEvent.getInstance().showToast()
                .subscribe(event -> shown.add(event.getParams()));
        PageCallback page = new PageCallback("PrirovanPlugin1");
        try {
            JSONArray args = new JSONArray().put("{\"message\":\"Saved\",\"type\":\"success\",\"duration\":\"long\"}");
            assertTrue(plugin.execute("showToast", args, page));

            JSONObject params = shown.poll(5, TimeUnit.SECONDS);
            assertEquals("Saved", params.getString("message"));
            assertEquals("success", params.getString("type"));
            PluginResult reply = page.results.poll(5, TimeUnit.SECONDS);
            assertEquals(PluginResult.Status.OK.ordinal(), reply.getStatus());
        } finally {
            subscription.dispose();
        }
    }

    @Test
    public void anUnknownActionIsRefused() throws Exception {
        PageCallback page = new PageCallback("PrirovanPlugin2");
        assertFalse(plugin.execute("noSuchAction", new JSONArray(), page));
        PluginResult reply = page.results.poll(5, TimeUnit.SECONDS);
        assertEquals(PluginResult.Status.ERROR.ordinal(), reply.getStatus());
        assertEquals("Invalid action", reply.getStrMessage());
    }
}
