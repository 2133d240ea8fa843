/*
 * Sends a LogEventTelemetry to App Center Analytics: its fields are copied into a string map under
 * fixed, readable property names, a constant "Android" product entry is added, and the event is
 * tracked under the telemetry's category.
 */
package com.prirovan.smartphone.common.helpers;

import com.prirovan.smartphone.domain.model.LogEventTelemetry;
import com.microsoft.appcenter.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public class AppcenterUtils {

    /**
     * Sent as the "Product" property of every event.
     */
    private static String PRODUCT = "Android";

    public static void logMobileEvent(LogEventTelemetry event) {
        Map<String, String> appCenterEvent = new HashMap<>();
        appCenterEvent.put("Product", PRODUCT);
        appCenterEvent.put("Category", event.getmCategory());
        appCenterEvent.put("Feature", event.getmFeature());
        appCenterEvent.put("Event", event.getmEvent());
        appCenterEvent.put("Type", event.getmType());
        appCenterEvent.put("Description", event.getmDescription());
        appCenterEvent.put("Project url", event.getmProjectUrl());
        appCenterEvent.put("App version", event.getmAppVersion());
        appCenterEvent.put("Event date", event.getmEventDate());
        appCenterEvent.put("User GUID", event.getmUserGuid());
        appCenterEvent.put("Device", event.getmDevice());
        appCenterEvent.put("Language", event.getmLanguage());
        appCenterEvent.put("Prirovan server", event.getmServerVersion());

        // The category is both the event name and the "Category" property; a null getter result
        // goes into the map as a null value.
        Analytics.trackEvent(event.getmCategory(), appCenterEvent);
    }
}
