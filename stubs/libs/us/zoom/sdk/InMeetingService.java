// Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which no registry serves: a plain, in-process
// model of one meeting (no network, no native code) written from the app's callers.
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The in-memory meeting: its users, the local user, and the listeners. Callbacks run synchronously
 * on the caller's thread. The public methods after the SDK ones are test hooks that play the other
 * participants.
 */
public class InMeetingService {
    private final CopyOnWriteArrayList<InMeetingServiceListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<Long, InMeetingUserInfo> users = new LinkedHashMap<>();
    private final InMeetingAudioController audioController = new InMeetingAudioController(this);
    private final InMeetingVideoController videoController = new InMeetingVideoController(this);
    private final InMeetingChatController chatController = new InMeetingChatController(this);
    private MeetingService meetingService;
    private long nextUserId = 16778240L;
    private long myUserId;

    InMeetingService() {
    }

    void attach(MeetingService meetingService) {
        this.meetingService = meetingService;
    }

    // region SDK API

    public void addListener(InMeetingServiceListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(InMeetingServiceListener listener) {
        listeners.remove(listener);
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingVideoController getInMeetingVideoController() {
        return videoController;
    }

    public InMeetingChatController getInMeetingChatController() {
        return chatController;
    }

    /** 0 while not in a meeting. */
    public synchronized long getMyUserID() {
        return myUserId;
    }

    /** Ids in join order, or null while not in a meeting. */
    public synchronized List<Long> getInMeetingUserList() {
        if (myUserId == 0) {
            return null;
        }
        return new ArrayList<>(users.keySet());
    }

    public synchronized InMeetingUserInfo getUserInfoById(long userId) {
        return users.get(userId);
    }

    public synchronized InMeetingUserInfo getMyUserInfo() {
        return users.get(myUserId);
    }

    /**
     * Leaves the meeting: status DISCONNECTING, then IDLE, then onMeetingLeaveComplete(0). Does
     * nothing while not in a meeting.
     */
    public void leaveCurrentMeeting(boolean endMeeting) {
        // The endMeeting argument is ignored, unlike the SDK, where a host who passes true ends
        // the meeting for every participant.
        synchronized (this) {
            if (myUserId == 0) {
                return;
            }
        }
        meetingService.setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING);
        synchronized (this) {
            users.clear();
            myUserId = 0;
            videoController.reset();
        }
        meetingService.setStatus(MeetingStatus.MEETING_STATUS_IDLE);
        for (InMeetingServiceListener listener : listeners) {
            listener.onMeetingLeaveComplete(0);
        }
    }

    // endregion

    // region test hooks (not SDK API)

    public synchronized boolean isInMeeting() {
        return myUserId != 0;
    }

    /** Another attendee joins; listeners get onMeetingUserJoin with its id. */
    public long addRemoteUser(String name) {
        return addRemoteUser(name, InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE);
    }

    /** Another participant with the given role (e.g. USERROLE_HOST, the instructor) joins. */
    public long addRemoteUser(String name, InMeetingUserInfo.InMeetingUserRole role) {
        return addRemoteUser(name, role, false, false);
    }

    /** Another attendee joins with its camera sending or not and its microphone muted or not. */
    public long addRemoteUser(String name, boolean videoSending, boolean audioMuted) {
        return addRemoteUser(name, InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE, videoSending, audioMuted);
    }

    private long addRemoteUser(String name, InMeetingUserInfo.InMeetingUserRole role, boolean videoSending, boolean audioMuted) {
        long id;
        synchronized (this) {
            id = nextUserId++;
            InMeetingUserInfo user = new InMeetingUserInfo(id, name, role);
            user.setVideoSending(videoSending);
            user.setAudioMuted(audioMuted);
            users.put(id, user);
        }
        fireUserJoin(id);
        return id;
    }

    /** Makes userId the active video user: onActiveVideoUserChanged and onMeetingActiveVideo. */
    public void setActiveVideoUser(long userId) {
        videoController.setActiveVideoUserId(userId);
        for (InMeetingServiceListener listener : listeners) {
            listener.onActiveVideoUserChanged(userId);
            listener.onMeetingActiveVideo(userId);
        }
    }

    /** A participant sends a chat message to everyone; listeners get onChatMessageReceived. */
    public void receiveChatMessage(long senderUserId, String content) {
        InMeetingUserInfo sender = getUserInfoById(senderUserId);
        String name = sender != null ? sender.getUserName() : "";
        fireChatMessage(new InMeetingChatMessage(senderUserId, name, content));
    }

    // endregion

    synchronized long enterMeeting(String displayName) {
        long id = nextUserId++;
        InMeetingUserInfo me = new InMeetingUserInfo(id, displayName != null ? displayName : "",
                InMeetingUserInfo.InMeetingUserRole.USERROLE_ATTENDEE);
        me.setAudioMuted(audioController.isMuteOnEntry());
        me.setVideoSending(false);
        users.put(id, me);
        myUserId = id;
        return id;
    }

    void fireUserJoin(long userId) {
        for (InMeetingServiceListener listener : listeners) {
            listener.onMeetingUserJoin(new ArrayList<>(Collections.singletonList(userId)));
        }
    }

    void fireUserAudioStatusChanged(long userId) {
        for (InMeetingServiceListener listener : listeners) {
            listener.onUserAudioStatusChanged(userId);
        }
    }

    void fireUserVideoStatusChanged(long userId) {
        for (InMeetingServiceListener listener : listeners) {
            listener.onUserVideoStatusChanged(userId);
        }
    }

    void fireChatMessage(InMeetingChatMessage message) {
        for (InMeetingServiceListener listener : listeners) {
            listener.onChatMessageReceived(message);
        }
    }
}
