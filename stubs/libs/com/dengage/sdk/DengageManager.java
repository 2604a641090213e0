// Stand-in for the Dengage Android SDK (com.dengage.sdk), a vendor push and analytics SDK no
// registry serves: plain and offline, it sends nothing.
package com.dengage.sdk;

import android.content.Context;

import java.util.Map;

public class DengageManager {
    private static DengageManager instance;

    private String contactKey;

    private DengageManager() {
    }

    public static synchronized DengageManager getInstance(Context context) {
        if (instance == null) {
            instance = new DengageManager();
        }
        return instance;
    }

    public DengageManager setLogStatus(boolean status) {
        return this;
    }

    public DengageManager setFirebaseIntegrationKey(String key) {
        return this;
    }

    public void init() {
    }

    public synchronized String getContactKey() {
        return contactKey;
    }

    public synchronized void setContactKey(String contactKey) {
        this.contactKey = contactKey;
    }

    /** Would send the subscription (push token, contact key) to Dengage. */
    public void syncSubscription() {
    }

    /** Would send a row of the named table to Dengage. */
    public void sendDeviceEvent(String tableName, Map<String, Object> data) {
    }
}
