/*
 * Relays user join and leave notifications from the Zoom SDK's in-meeting service to every
 * UserEvent held in the inherited callbacks collection. One lazily created instance registers its
 * listener during construction through init.
 */
package app.zalmevex.student.Zoom.user;

import app.zalmevex.student.Zoom.common.BaseCallback;
import app.zalmevex.student.Zoom.common.BaseEvent;
import app.zalmevex.student.Zoom.common.SimpleInMeetingListener;

import java.util.List;

import us.zoom.sdk.ZoomSDK;

/**
 * Listener for call back event
 */
public class MeetingUserCallback extends BaseCallback<MeetingUserCallback.UserEvent> {
    static MeetingUserCallback instance;

    private MeetingUserCallback() {
        init();
    }

    @Override
    protected void init() {
        // The userListener field initializer runs before this class's constructor body calls init,
        // so the listener is already set when it is added here.
        ZoomSDK.getInstance().getInMeetingService().addListener(userListener);
    }


    //Callback Event
    public interface UserEvent extends BaseEvent {

        void onMeetingUserJoin(List<Long> lstUserID);

        void onMeetingUserLeave(List<Long> lstUserID);
    }

    SimpleInMeetingListener userListener = new SimpleInMeetingListener() {

        @Override
        public void onMeetingUserJoin(List<Long> lstUserID) {
            // Each callback receives the same list reference the SDK passed in.
            for(UserEvent event : callbacks) {
                event.onMeetingUserJoin(lstUserID);
            }
        }

        @Override
        public void onMeetingUserLeave(List<Long> lstUserID) {
            for(UserEvent event : callbacks) {
                event.onMeetingUserLeave(lstUserID);
            }
        }
    };

    public static MeetingUserCallback getInstance() {
        // The unlocked first check avoids synchronizing once the instance exists. The second
        // check, inside the lock, stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (MeetingUserCallback.class) {
                if (instance == null) {
                    instance = new MeetingUserCallback();
                }
            }
        }
        return instance;
    }
}
