// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

public class JoinMeetingParam4WithoutLogin {
    public String displayName;
    public String meetingNo;
    public String password;
    public String zoomAccessToken;
}
