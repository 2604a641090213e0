// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

/** Chat: a message sent to the group comes back to every listener with the local user as sender. */
public class InMeetingChatController {
    public enum MobileRTCChatGroup {
        MobileRTCChatGroup_All
    }

    private final InMeetingService service;

    InMeetingChatController(InMeetingService service) {
        this.service = service;
    }

    /** Returns false (nothing is delivered) while not in a meeting. */
    public boolean sendChatToGroup(MobileRTCChatGroup group, String content) {
        InMeetingUserInfo me = service.getMyUserInfo();
        if (me == null) {
            return false;
        }
        service.fireChatMessage(new InMeetingChatMessage(me.getUserId(), me.getUserName(), content));
        return true;
    }
}
