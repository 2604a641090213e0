// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

import android.content.Context;
import android.content.Intent;

/** Handles a tap on the in-meeting notification; true means handled. */
public interface InMeetingNotificationHandle {
    boolean handleReturnToConfNotify(Context context, Intent intent);
}
