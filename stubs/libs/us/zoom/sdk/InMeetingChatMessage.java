// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

public class InMeetingChatMessage {
    private final long senderUserId;
    private final String senderDisplayName;
    private final String content;

    InMeetingChatMessage(long senderUserId, String senderDisplayName, String content) {
        this.senderUserId = senderUserId;
        this.senderDisplayName = senderDisplayName;
        this.content = content;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public long getSenderUserId() {
        return senderUserId;
    }

    public String getContent() {
        return content;
    }
}
