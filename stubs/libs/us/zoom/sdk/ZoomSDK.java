// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

import android.content.Context;

/**
 * SDK entry point. initialize() succeeds at once (the listener gets (0, 0)); the services exist
 * from the start and work on an in-memory meeting.
 */
public class ZoomSDK {
    private static ZoomSDK instance;

    private boolean initialized;
    private final MeetingService meetingService;
    private final InMeetingService inMeetingService;
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();

    private ZoomSDK() {
        inMeetingService = new InMeetingService();
        meetingService = new MeetingService(this, inMeetingService);
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    /** Test hook: drops the singleton, so the next getInstance() is uninitialised with no meeting. */
    public static synchronized void resetForTesting() {
        instance = null;
    }

    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        // Context and params are ignored and the result comes at once, unlike the SDK, which
        // checks the credentials with Zoom's servers and reports the result later.
        initialized = true;
        if (listener != null) {
            listener.onZoomSDKInitializeResult(0, 0);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }
}
