// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

/** A live view of one participant: the status objects read the current state when called. */
public class InMeetingUserInfo {
    public enum InMeetingUserRole {
        USERROLE_HOST,
        USERROLE_ATTENDEE
    }

    public static class VideoStatus {
        private final boolean sending;

        VideoStatus(boolean sending) {
            this.sending = sending;
        }

        public boolean isSending() {
            return sending;
        }
    }

    public static class AudioStatus {
        private final boolean muted;

        AudioStatus(boolean muted) {
            this.muted = muted;
        }

        public boolean isMuted() {
            return muted;
        }
    }

    private final long userId;
    private final String userName;
    private final InMeetingUserRole role;
    private volatile boolean audioMuted;
    private volatile boolean videoSending;

    InMeetingUserInfo(long userId, String userName, InMeetingUserRole role) {
        this.userId = userId;
        this.userName = userName;
        this.role = role;
    }

    public String getUserName() {
        return userName;
    }

    public long getUserId() {
        return userId;
    }

    public InMeetingUserRole getInMeetingUserRole() {
        return role;
    }

    public VideoStatus getVideoStatus() {
        return new VideoStatus(videoSending);
    }

    public AudioStatus getAudioStatus() {
        return new AudioStatus(audioMuted);
    }

    void setAudioMuted(boolean muted) {
        audioMuted = muted;
    }

    void setVideoSending(boolean sending) {
        videoSending = sending;
    }
}
