// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

import java.util.List;

/** The in-meeting callbacks the app listens to. */
public interface InMeetingServiceListener {
    void onMeetingUserJoin(List<Long> userList);

    void onMeetingUserLeave(List<Long> userList);

    void onMeetingUserUpdated(long userId);

    void onMeetingLeaveComplete(long ret);

    void onMeetingActiveVideo(long userId);

    void onActiveVideoUserChanged(long userId);

    void onActiveSpeakerVideoUserChanged(long userId);

    void onUserAudioStatusChanged(long userId);

    void onUserVideoStatusChanged(long userId);

    void onChatMessageReceived(InMeetingChatMessage msg);

    void onHostAskStartVideo(long userId);

    void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

    void onSilentModeChanged(boolean inSilentMode);
}
