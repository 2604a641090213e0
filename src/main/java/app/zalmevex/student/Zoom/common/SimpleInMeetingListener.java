/*
 * Every callback returns at once and keeps no state, so one instance can be registered many times
 * or shared, and an overriding subclass need not call super.
 */
package app.zalmevex.student.Zoom.common;

import java.util.List;

import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingServiceListener;

/**
 * An InMeetingServiceListener that ignores every callback, so a listener overrides only the ones it
 * needs.
 */
public class SimpleInMeetingListener implements InMeetingServiceListener {
    /**
     * The join and leave callbacks carry a list of user ids per call, so one call may cover
     * several users.
     */
    @Override public void onMeetingUserJoin(List<Long> userList) { }

    @Override public void onMeetingUserLeave(List<Long> userList) { }

    @Override public void onMeetingUserUpdated(long userId) { }

    @Override public void onMeetingLeaveComplete(long ret) { }

    @Override public void onMeetingActiveVideo(long userId) { }

    @Override public void onActiveVideoUserChanged(long userId) { }

    @Override public void onActiveSpeakerVideoUserChanged(long userId) { }

    @Override public void onUserAudioStatusChanged(long userId) { }

    @Override public void onUserVideoStatusChanged(long userId) { }

    @Override public void onChatMessageReceived(InMeetingChatMessage msg) { }

    @Override public void onHostAskStartVideo(long userId) { }

    /**
     * The reminder and silent-mode callbacks are ignored too unless a subclass overrides them.
     */
    @Override public void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift) { }

    @Override public void onSilentModeChanged(boolean inSilentMode) { }
}
