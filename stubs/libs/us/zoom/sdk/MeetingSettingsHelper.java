// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

/** Meeting UI settings; only stored. */
public class MeetingSettingsHelper {
    private boolean alwaysShowMeetingToolbarEnabled;
    private boolean autoConnectVoIPWhenJoinMeeting;
    private boolean customizedMeetingUIEnabled;

    MeetingSettingsHelper() {
    }

    /** No meeting notification is shown here, so there is nothing to disable. */
    public void disableShowMeetingNotification(boolean disable) {
    }

    public boolean isAlwaysShowMeetingToolbarEnabled() {
        return alwaysShowMeetingToolbarEnabled;
    }

    public void setAlwaysShowMeetingToolbarEnabled(boolean enabled) {
        alwaysShowMeetingToolbarEnabled = enabled;
    }

    public boolean isAutoConnectVoIPWhenJoinMeeting() {
        return autoConnectVoIPWhenJoinMeeting;
    }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean enabled) {
        autoConnectVoIPWhenJoinMeeting = enabled;
    }

    public boolean isCustomizedMeetingUIEnabled() {
        return customizedMeetingUIEnabled;
    }

    public void setCustomizedMeetingUIEnabled(boolean enabled) {
        customizedMeetingUIEnabled = enabled;
    }
}
