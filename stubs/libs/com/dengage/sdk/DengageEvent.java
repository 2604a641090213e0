// Stand-in for the Dengage Android SDK (com.dengage.sdk), a vendor push SDK no registry serves:
// plain and offline; what would be sent is kept in memory so the behaviour can be observed.
package com.dengage.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DengageEvent {
    private static DengageEvent instance;

    private final List<Map<String, Object>> pageViews = new ArrayList<>();

    private DengageEvent() {
    }

    public static synchronized DengageEvent getInstance(Context context) {
        if (instance == null) {
            instance = new DengageEvent();
        }
        return instance;
    }

    static synchronized void resetForTesting() {
        instance = null;
    }

    public synchronized void pageView(Map<String, Object> data) {
        pageViews.add(Collections.unmodifiableMap(new LinkedHashMap<>(data != null ? data : Collections.emptyMap())));
    }

    /** Recorded pageView payloads, oldest first (not SDK API). */
    public synchronized List<Map<String, Object>> getSentPageViews() {
        return new ArrayList<>(pageViews);
    }
}
