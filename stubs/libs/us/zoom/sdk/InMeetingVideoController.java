// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

/** Video state of the local user; changes fire onUserVideoStatusChanged(myUserId). */
public class InMeetingVideoController {
    private final InMeetingService service;
    private long activeVideoUserId;

    InMeetingVideoController(InMeetingService service) {
        this.service = service;
    }

    /** 0 until InMeetingService.setActiveVideoUser (a test hook) names one. */
    public long activeVideoUserID() {
        return activeVideoUserId;
    }

    /** Ignored while not in a meeting. The local user joins with video off. */
    public void muteMyVideo(boolean mute) {
        InMeetingUserInfo me = service.getMyUserInfo();
        if (me == null) {
            return;
        }
        me.setVideoSending(!mute);
        service.fireUserVideoStatusChanged(me.getUserId());
    }

    /** True while not in a meeting. */
    public boolean isMyVideoMuted() {
        InMeetingUserInfo me = service.getMyUserInfo();
        return me == null || !me.getVideoStatus().isSending();
    }

    /** There is no camera here: the rotation (a Surface.ROTATION_* value) is accepted; returns true. */
    public boolean rotateMyVideo(int rotation) {
        // The rotation argument changes nothing here, unlike the SDK, which rotates the local
        // camera's outgoing video to match the device orientation.
        return true;
    }

    void setActiveVideoUserId(long userId) {
        activeVideoUserId = userId;
    }

    void reset() {
        activeVideoUserId = 0;
    }
}
