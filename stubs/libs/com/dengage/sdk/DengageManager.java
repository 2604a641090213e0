// Stand-in for the Dengage Android SDK (com.dengage.sdk), a vendor push SDK no registry serves:
// plain and offline; what would be sent is kept in memory so the behaviour can be observed.
package com.dengage.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DengageManager {
    /** One recorded sendDeviceEvent call. */
    public static final class DeviceEvent {
        public final String tableName;
        public final Map<String, Object> data;

        DeviceEvent(String tableName, Map<String, Object> data) {
            this.tableName = tableName;
            this.data = data;
        }
    }

    private static DengageManager instance;

    private final Context context;
    private boolean logStatus;
    private String firebaseIntegrationKey;
    private boolean initialized;
    private String contactKey;
    private int syncSubscriptionCount;
    private final List<DeviceEvent> deviceEvents = new ArrayList<>();

    private DengageManager(Context context) {
        this.context = context;
    }

    public static synchronized DengageManager getInstance(Context context) {
        if (instance == null) {
            instance = new DengageManager(context != null ? context.getApplicationContext() : null);
        }
        return instance;
    }

    /** Test hook: forgets the singleton and everything it recorded. */
    public static synchronized void resetForTesting() {
        instance = null;
        DengageEvent.resetForTesting();
    }

    public DengageManager setLogStatus(boolean status) {
        logStatus = status;
        return this;
    }

    public DengageManager setFirebaseIntegrationKey(String key) {
        firebaseIntegrationKey = key;
        return this;
    }

    public void init() {
        initialized = true;
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized void setContactKey(String contactKey) {
        this.contactKey = contactKey;
    }

    /** Would send the subscription (token, contact key) to Dengage; here it is only counted. */
    public synchronized void syncSubscription() {
        syncSubscriptionCount++;
    }

    public synchronized void sendDeviceEvent(String tableName, Map<String, Object> data) {
        deviceEvents.add(new DeviceEvent(tableName,
                Collections.unmodifiableMap(new LinkedHashMap<>(data != null ? data : Collections.emptyMap()))));
    }

    // region observation (not SDK API)

    public boolean getLogStatus() {
        return logStatus;
    }

    public String getFirebaseIntegrationKey() {
        return firebaseIntegrationKey;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized int getSyncSubscriptionCount() {
        return syncSubscriptionCount;
    }

    public synchronized List<DeviceEvent> getSentDeviceEvents() {
        return new ArrayList<>(deviceEvents);
    }

    // endregion
}
