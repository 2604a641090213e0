// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/** Keeps the video units added to its view (nothing is rendered). */
public class MobileRTCVideoViewManager {
    private final List<Long> attendeeUnitUserIds = new ArrayList<>();

    MobileRTCVideoViewManager() {
    }

    public boolean addAttendeeVideoUnit(long userId, MobileRTCVideoUnitRenderInfo renderInfo) {
        // The renderInfo argument is ignored, unlike the SDK, which lays the unit out at that
        // rectangle of the view.
        attendeeUnitUserIds.add(userId);
        return true;
    }

    public void removeAllVideoUnits() {
        attendeeUnitUserIds.clear();
    }

    /** User ids of the attendee units currently shown (not SDK API; for tests). */
    public List<Long> getAttendeeVideoUnitUserIds() {
        return new ArrayList<>(attendeeUnitUserIds);
    }
}
