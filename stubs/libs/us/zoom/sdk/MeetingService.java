// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

/** Joins the in-memory meeting; status changes reach listeners synchronously on the caller's thread. */
public class MeetingService {
    /** Returned by joinMeetingWithParams when the SDK was not initialised; 0 means success. */
    public static final int ERROR_NOT_INITIALIZED = 1;

    private final ZoomSDK sdk;
    private final InMeetingService inMeetingService;
    private final CopyOnWriteArrayList<MeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

    MeetingService(ZoomSDK sdk, InMeetingService inMeetingService) {
        this.sdk = sdk;
        this.inMeetingService = inMeetingService;
        inMeetingService.attach(this);
    }

    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(MeetingServiceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Puts the local user (named after params.displayName) in the meeting: reports CONNECTING then
     * INMEETING, then onMeetingUserJoin with the local user's id. Returns 0.
     */
    public int joinMeetingWithParams(Context context, JoinMeetingParam4WithoutLogin params, JoinMeetingOptions options) {
        if (!sdk.isInitialized()) {
            return ERROR_NOT_INITIALIZED;
        }
        if (inMeetingService.isInMeeting()) {
            return 0;
        }
        // The options argument is ignored, and these status changes fire before the method
        // returns, unlike the SDK, which joins over the network and reports the steps later.
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING);
        long myId = inMeetingService.enterMeeting(params != null ? params.displayName : null);
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING);
        inMeetingService.fireUserJoin(myId);
        return 0;
    }

    /** Current status (not an SDK call the app makes; handy for tests). */
    public MeetingStatus getMeetingStatus() {
        return status;
    }

    void setStatus(MeetingStatus newStatus) {
        status = newStatus;
        for (MeetingServiceListener listener : listeners) {
            listener.onMeetingStatusChanged(newStatus, 0, 0);
        }
    }
}
