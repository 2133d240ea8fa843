/*
 * Contract for an analytics backend that records sessions and named events.
 */
package com.prirovan.smartphone.common.helpers.analytics;

import android.os.Bundle;

public interface Provider {
    void logSession(Session s);

    void logEvent(String key, Bundle params);
}
