// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

/** Resource ids for the in-meeting notification; only stored. */
public class CustomizedNotificationData {
    private int largeIconId;
    private int smallIconId;
    private int smallIconForLorLaterId;
    private int contentTitleId;
    private int contentTextId;

    public int getLargeIconId() {
        return largeIconId;
    }

    public void setLargeIconId(int largeIconId) {
        this.largeIconId = largeIconId;
    }

    public int getSmallIconId() {
        return smallIconId;
    }

    public void setSmallIconId(int smallIconId) {
        this.smallIconId = smallIconId;
    }

    public int getSmallIconForLorLaterId() {
        return smallIconForLorLaterId;
    }

    public void setSmallIconForLorLaterId(int smallIconForLorLaterId) {
        this.smallIconForLorLaterId = smallIconForLorLaterId;
    }

    public int getContentTitleId() {
        return contentTitleId;
    }

    public void setContentTitleId(int contentTitleId) {
        this.contentTitleId = contentTitleId;
    }

    public int getContentTextId() {
        return contentTextId;
    }

    public void setContentTextId(int contentTextId) {
        this.contentTextId = contentTextId;
    }
}
