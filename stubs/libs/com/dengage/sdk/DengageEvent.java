// Stand-in for the Dengage Android SDK (com.dengage.sdk), a vendor push and analytics SDK no
// registry serves: plain and offline, it sends nothing.
package com.dengage.sdk;

import android.content.Context;

import java.util.Map;

public class DengageEvent {
    private static DengageEvent instance;

    private DengageEvent() {
    }

    public static synchronized DengageEvent getInstance(Context context) {
        if (instance == null) {
            instance = new DengageEvent();
        }
        return instance;
    }

    /** Would report a page view to Dengage. */
    public void pageView(Map<String, Object> data) {
    }
}
