// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

/** Mute state of the local user; changes fire onUserAudioStatusChanged(myUserId). */
public class InMeetingAudioController {
    private final InMeetingService service;
    private boolean muteOnEntry;

    InMeetingAudioController(InMeetingService service) {
        this.service = service;
    }

    /** Whether the local user joins muted. */
    public void setMuteOnEntry(boolean mute) {
        muteOnEntry = mute;
    }

    boolean isMuteOnEntry() {
        return muteOnEntry;
    }

    /** Ignored while not in a meeting. */
    public void muteMyAudio(boolean mute) {
        InMeetingUserInfo me = service.getMyUserInfo();
        if (me == null) {
            return;
        }
        me.setAudioMuted(mute);
        service.fireUserAudioStatusChanged(me.getUserId());
    }

    /** True while not in a meeting. */
    public boolean isMyAudioMuted() {
        InMeetingUserInfo me = service.getMyUserInfo();
        return me == null || me.getAudioStatus().isMuted();
    }
}
