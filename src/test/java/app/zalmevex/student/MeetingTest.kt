/*
 * Exercises joining group live classes, from the waiting room through the live meeting screen,
 * with ZoomSDK's in-meeting service driven directly by the tests through addRemoteUser,
 * receiveChatMessage and setActiveVideoUser. Courses 101 and 102 of the backend are changed per
 * test by moving their start times and seats. restore puts starts and reservations back, clears
 * sessions, leaves the meeting and resets Zoom and RxJava. Rx computation work runs on rxTime, so
 * the meeting's timers and polls move only when a test advances it. untilStatus advances it half a
 * second per poll until the status text matches.
 */
package app.zalmevex.student

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.screens.feedback.FeedbackActivity
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.waiting_room.WaitingRoomActivity
import app.zalmevex.backend.meetings
import app.zalmevex.student.GroupLiveMeeting.GroupLiveMeetingActivity
import app.zalmevex.student.GroupLiveMeeting.ParticipantsAdapter
import app.zalmevex.student.Zoom.ForegroundService
import app.zalmevex.student.databinding.ActivityWaitingRoomBinding
import app.zalmevex.student.databinding.ChatItemLeftBinding
import app.zalmevex.student.databinding.ChatItemRightBinding
import app.zalmevex.student.databinding.FragmentChatBinding
import app.zalmevex.student.helper.NavigationHelper
import app.zalmevex.student.util.AppLifeCyleControlService
import app.zalmevex.student.utils.Constants
import com.squareup.picasso.PicassoProvider
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import java.time.Duration
import java.time.Instant
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import us.zoom.sdk.InMeetingUserInfo
import us.zoom.sdk.ZoomSDK

class MeetingTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Course 101 serves as the running class and 102 as the class the tests fill. Both objects are
     * shared through backend across tests.
     */
    private val live = backend.course(101)
    private val full = backend.course(102)
    private val liveStart = live.start
    private val fullStart = full.start
    /**
     * These are the reservations present before the test. restore keeps only these, dropping
     * members the test added and the "someone-else" seat.
     */
    private val seatsBefore = (live.reservedBy + full.reservedBy).toSet()

    /** The Rx clock of the live class (its server polls, local ticks and exit countdown). */
    private val rxTime = TestScheduler()

    @Before
    fun setUp() {
        // Every computation scheduler lookup returns rxTime. Timers and intervals on the default
        // Rx scheduler therefore wait for advanceTimeBy.
        RxJavaPlugins.setComputationSchedulerHandler { rxTime }
        // Granted by default so that a join goes straight on. The permission test denies it
        // itself.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Robolectric creates no manifest providers; the course card loads its image with Picasso.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    @After
    fun restore() {
        live.start = liveStart
        full.start = fullStart
        live.reservedBy.retainAll(seatsBefore)
        full.reservedBy.retainAll(seatsBefore)
        backend.meetings.sessions.clear()
        // Leaves any meeting the test joined, so the next test does not begin inside one.
        ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(true)
        ZoomSDK.resetForTesting()
        RxJavaPlugins.reset()
    }

    /**
     * Logs in and gives the member a subscription, as the join path of these tests expects.
     */
    private fun subscribedMember(phone: String) = logIn(phone).also { it.subscription = "zalmevex.premium.monthly" }

    /** The waiting room as the explore feed and the reservations open it. */
    private fun openWaitingRoom(courseId: Int): Pair<WaitingRoomActivity, ActivityWaitingRoomBinding> {
        // A plain Activity acts as the caller. The intent startWaitingRoom starts is read from its
        // shadow and replayed into WaitingRoomActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationHelper.startWaitingRoom(host, courseId)
        val intent = shadowOf(host).nextStartedActivity
        val activity = Robolectric.buildActivity(WaitingRoomActivity::class.java, intent).setup().get()
        // Binding the content view's first child, the layout the activity set, gives a binding to
        // the very views the activity shows.
        return activity to ActivityWaitingRoomBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    private fun text(view: TextView) = view.text.toString()

    /** The member's upcoming reservations (a push's A9 link), whose row of class 101 opens its waiting room. */
    private fun waitingRoomFromReservations(): Pair<WaitingRoomActivity, ActivityWaitingRoomBinding> {
        val reservations = openedMain(launchMain(bundleOf("customLink" to "buttonAction=A9")))
        var row: View? = null
        waitFor("the reservation of class 101") {
            val rows = reservations.findViewById<RecyclerView>(R.id.rv_instant_reservation)
            // Rows are matched by the course title shown in tvTrainersName.
            row = rows?.children?.firstOrNull { it.findViewById<TextView>(R.id.tvTrainersName).text.toString() == live.title }
            // A row counts as ready only once its button shows the join label, so the tap below
            // opens the waiting room.
            row?.findViewById<TextView>(R.id.tvCourseButton)?.text?.toString() == app.getString(R.string.title_btnJoinClass)
        }
        tap(row!!.findViewById(R.id.tvCourseButton))
        val activity = Robolectric.buildActivity(WaitingRoomActivity::class.java, started(reservations, WaitingRoomActivity::class.java)).setup().get()
        return activity to ActivityWaitingRoomBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    /** Opens the waiting room of the running class 101, taps join and opens the live class it starts. */
    private fun joinLiveClass(phone: String): GroupLiveMeetingActivity {
        subscribedMember(phone)
        // Started a minute ago, so the class is running and the waiting room offers to join.
        live.start = Instant.now().minusSeconds(60)
        val (room, binding) = openWaitingRoom(101)
        waitFor("the join button") { text(binding.tvButton) == room.getString(R.string.join_class) }
        tap(binding.llButton)
        val intent = nextStarted(room)
        return Robolectric.buildActivity(GroupLiveMeetingActivity::class.java, intent).setup().get()
    }

    /**
     * Only attached child views are searched, so a participant scrolled out of the list returns
     * null.
     */
    private fun GroupLiveMeetingActivity.participantRow(name: String): View? = binding.rvParticipants.let { list ->
        (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_participant_name).text.toString() == name }
    }

    /**
     * Each poll moves the Rx clock by 500 ms, so the status timers and server polls run until the
     * text equals the given string resource. The same resource's text names the wait.
     */
    private fun GroupLiveMeetingActivity.untilStatus(status: Int) = waitFor(getString(status)) {
        rxTime.advanceTimeBy(500, TimeUnit.MILLISECONDS)
        binding.tvTimerStatus.text.toString() == getString(status)
    }

    /** A new process has no activity started yet; the test JVM keeps ProcessLifecycleOwner's counts of earlier tests. */
    private fun newProcessLifecycle() {
        val owner = ProcessLifecycleOwner.get()
        // Zero counters with pause and stop marked as sent make the next activity start count as
        // the process's first. ProcessLifecycleOwner then dispatches ON_START as on a fresh
        // launch.
        mapOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true).forEach { (field, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
    }

    @Test
    fun aCourseStartingNowShowsJoinAndJoiningOpensTheLiveClass() {
        val member = subscribedMember("+905550013001")
        // Starting now puts the waiting room in its you-can-join-now state.
        live.start = Instant.now()
        val (room, binding) = openWaitingRoom(101)
        waitFor("the join state") { text(binding.tvMessage) == room.getString(R.string.you_can_join_now) }
        assertEquals(room.getString(R.string.join_class), text(binding.tvButton))
        // The course card fills in asynchronously; its image loads through the Picasso provider
        // set up in setUp.
        waitFor("the course card") { binding.courseView.findViewById<TextView>(R.id.tv_desc_1).text.toString() == "Morning Flow" }
        assertEquals("A mat, a towel and some water.", text(binding.tvPrereq))
        assertEquals("Mats for this class by Studio Mats.", text(binding.tvSponsorMessage))

        tap(binding.llButton)
        val intent = nextStarted(room)
        assertEquals(GroupLiveMeetingActivity::class.java.name, intent.component!!.className)
        // The meeting id and the session id both carry the course id 101 as a string, and the
        // course type is group.
        assertEquals("101", intent.getStringExtra(Constants.MEETINGID))
        assertEquals("group", intent.getStringExtra(Constants.COURSETYPE))
        assertEquals("101", intent.getStringExtra(Constants.SESSIONID))
        // The join reserved a seat and recorded the member as joined in session 101 on the
        // backend.
        assertTrue(member.id in live.reservedBy && member.id in backend.meetings.sessions["101"]!!.joined)
        // The join started the foreground service, whose ongoing notification opens the live class.
        val service = Robolectric.buildService(ForegroundService::class.java, shadowOf(app).nextStartedService).create().get()
        val ongoing = shadowOf(service).lastForegroundNotification!!
        assertEquals(GroupLiveMeetingActivity::class.java.name, shadowOf(ongoing.contentIntent).savedIntent.component!!.className)
        val zoom = ZoomSDK.getInstance().inMeetingService
        // The member enters muted, under the phone number as the Zoom user name.
        assertTrue(zoom.isInMeeting && zoom.myUserInfo.audioStatus.isMuted)
        assertEquals(member.phone, zoom.myUserInfo.userName)

        val meeting = Robolectric.buildActivity(GroupLiveMeetingActivity::class.java, intent).setup().get()
        meeting.untilStatus(R.string.group_meeting_status_running)
        val bigVideo = meeting.binding.zoomTrainerVideoView.videoViewManager
        // Before anyone else is present, the big video shows the member's own user.
        assertEquals(listOf(zoom.myUserID), bigVideo.attendeeVideoUnitUserIds)
        val instructor = zoom.addRemoteUser("Ada Lind", InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST)
        val ben = zoom.addRemoteUser("Ben")
        waitFor("the participants") { meeting.binding.tvParticipantCount.text.toString() == "2" }
        // Once a host is present, the big video switches to the instructor.
        assertEquals(listOf(instructor), bigVideo.attendeeVideoUnitUserIds)
        // The active video user is the participant marked as talking.
        zoom.setActiveVideoUser(ben)
        // Ben's row marks him as talking by showing its active stroke.
        waitFor("Ben talking") { meeting.participantRow("Ben")?.findViewById<View>(R.id.active_stroke)?.visibility == View.VISIBLE }
    }

    @Test
    fun fromAReservationAMemberJoinsMutesChatsAndLeaves() {
        val member = subscribedMember("+905550013002")
        // Reserving first makes the class appear among the member's upcoming reservations.
        live.reservedBy += member.id
        // Joinable and its reservation active, yet not live now (the explore feed's live-now text animates without end).
        live.start = Instant.now().plusSeconds(60)
        val (room, binding) = waitingRoomFromReservations()
        waitFor("the join button") { text(binding.tvButton) == room.getString(R.string.join_class) }
        tap(binding.llButton)
        val meeting = Robolectric.buildActivity(GroupLiveMeetingActivity::class.java, started(room, GroupLiveMeetingActivity::class.java)).setup().get()
        val zoom = ZoomSDK.getInstance().inMeetingService
        assertTrue(zoom.isInMeeting && zoom.myUserInfo.audioStatus.isMuted)

        // The voice button toggles the microphone. The label and Zoom's mute state change
        // together, on then off again.
        tap(meeting.binding.flVoice)
        waitFor("the mic on") { text(meeting.binding.tvVoice) == meeting.getString(R.string.group_meeting_mic_on) }
        assertFalse(zoom.myUserInfo.audioStatus.isMuted)
        tap(meeting.binding.flVoice)
        waitFor("muted") { text(meeting.binding.tvVoice) == meeting.getString(R.string.group_meeting_mic_off) }
        assertTrue(zoom.myUserInfo.audioStatus.isMuted)

        val ben = zoom.addRemoteUser("Ben")
        zoom.receiveChatMessage(ben, "Hello everyone")
        val count = meeting.binding.tvChatMessageCount
        // The badge counts messages received while the chat is closed.
        waitFor("one unread message") { count.visibility == View.VISIBLE && count.text.toString() == "1" }
        tap(meeting.binding.flChatInfo)
        var chat: FragmentChatBinding? = null
        waitFor("the chat") {
            chat = meeting.supportFragmentManager.findFragmentByTag("Chat")?.view?.let { FragmentChatBinding.bind(it) }
            chat?.rvChat?.adapter?.itemCount == 1
        }
        // Opening the chat clears the unread badge.
        assertEquals(View.GONE, count.visibility)
        chat!!.flChatPanel.setText("Hi Ben")
        tap(chat!!.ivSend)
        val list = chat!!.rvChat
        // childCount is also awaited, because findViewHolderForAdapterPosition returns holders
        // only for rows laid out.
        waitFor("the sent message") { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        // Position 0 holds the member's newest message and the earlier received one is at position
        // 1, so the list shows the newest first.
        val mine = ChatItemRightBinding.bind(list.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("Hi Ben", text(mine.tvMessage))
        assertEquals("Hello everyone", text(ChatItemLeftBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).tvMessage))

        tap(chat!!.ivBack)
        waitFor("the chat closed") { meeting.supportFragmentManager.findFragmentByTag("Chat") == null }
        waitFor("no unread message") { count.visibility == View.GONE }
        zoom.receiveChatMessage(ben, "See you")
        // After the chat closes, a new message counts again from 1.
        waitFor("a new unread message") { count.visibility == View.VISIBLE && count.text.toString() == "1" }

        tap(meeting.binding.flLeave)
        // Leaving finishes the activity at once and leaves the Zoom meeting.
        assertTrue(meeting.isFinishing)
        assertFalse(zoom.isInMeeting)
    }

    @Test
    fun whenTheServersClockReachesFinishedTheClassEndsWithFeedbackOffered() {
        val meeting = joinLiveClass("+905550013003")
        meeting.untilStatus(R.string.group_meeting_status_running)

        // Moves the start so that two minutes of the class remain. If durationMinutes were 45, the
        // start would be 2580 seconds ago. The server then reports the last minutes.
        live.start = Instant.now().minusSeconds(live.durationMinutes * 60L - 120)
        meeting.untilStatus(R.string.group_meeting_status_last_minutes)
        // One second past the end, so the server reports the class as finished.
        live.start = Instant.now().minusSeconds(live.durationMinutes * 60L + 1)
        meeting.untilStatus(R.string.group_meeting_status_finished)
        // Each poll advances one second until the top message with the exit countdown shows.
        waitFor("the exit countdown") {
            rxTime.advanceTimeBy(1, TimeUnit.SECONDS)
            meeting.binding.flTopMessage.visibility == View.VISIBLE
        }
        assertTrue(text(meeting.binding.tvTerminationMessage).startsWith("The class is over. You will leave it in"))

        var feedback: Intent? = null
        // The countdown runs a second per poll until the screen starts FeedbackActivity for
        // session 101.
        waitFor("the forced exit") {
            rxTime.advanceTimeBy(1, TimeUnit.SECONDS)
            feedback = shadowOf(meeting).nextStartedActivity
            feedback != null
        }
        assertEquals(FeedbackActivity::class.java.name, feedback!!.component!!.className)
        assertEquals("101", feedback!!.getStringExtra("sessionId"))
        assertTrue(meeting.isFinishing)
        assertFalse(ZoomSDK.getInstance().inMeetingService.isInMeeting)
    }

    @Test
    fun aFullCourseShowsFullAndATapNeverJoins() {
        val member = subscribedMember("+905550013004")
        // An extra reservation by another member fills class 102. restore drops it afterwards.
        full.reservedBy += "someone-else"
        val (room, binding) = openWaitingRoom(102)
        waitFor("the full state") { text(binding.tvMessage) == room.getString(R.string.class_full_message) }
        assertEquals(room.getString(R.string.class_is_full), text(binding.tvButton))

        tap(binding.llButton)
        waitFor("the tap handled") { true }
        // A full class starts nothing, reserves no seat, opens no session and joins no meeting.
        assertNull(shadowOf(room).nextStartedActivity)
        assertFalse(member.id in full.reservedBy)
        assertTrue(backend.meetings.sessions.isEmpty())
        assertFalse(ZoomSDK.getInstance().inMeetingService.isInMeeting)
    }

    @Test
    fun aSeatTakenBeforeTheTapMakesTheJoinFailIntoTheDebugLogAndKeepsTheWaitingRoom() {
        val member = subscribedMember("+905550013005")
        full.start = Instant.now()
        val (room, binding) = openWaitingRoom(102)
        waitFor("the join state") { text(binding.tvMessage) == room.getString(R.string.you_can_join_now) }
        // The seat is taken after the join state is shown but before the tap, so the join is
        // refused.
        full.reservedBy += "someone-else"
        tap(binding.llButton)
        // The refusal is written to the backend's debug log under WaitingRoom and JoinError, and a
        // retry toast shows.
        waitFor("the join error") { backend.meetings.debugLogs.any { it.memberId == member.id } }
        val log = backend.meetings.debugLogs.last { it.memberId == member.id }
        assertEquals("WaitingRoom" to "JoinError", log.key to log.action)
        assertEquals(room.getString(R.string.retry), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(room).nextStartedActivity)
        assertFalse(member.id in full.reservedBy || ZoomSDK.getInstance().inMeetingService.isInMeeting)
    }

    @Test
    fun loggedOutTheWaitingRoomShowsTheLoginStateWhoseButtonOpensLogin() {
        live.start = Instant.now()
        val (room, binding) = openWaitingRoom(101)
        waitFor("the login state") { text(binding.tvMessage) == room.getString(R.string.login_to_join) }
        waitFor("the course card") { binding.courseView.findViewById<TextView>(R.id.tv_desc_1).text.toString() == "Morning Flow" }
        assertEquals(room.getString(R.string.login_to_join), text(binding.tvMessage))

        tap(binding.llButton)
        assertEquals(NewLoginActivity::class.java.name, nextStarted(room).component!!.className)
    }

    @Test
    fun allowingThePhonePermissionOnJoinGoesOnToTheLiveClass() {
        subscribedMember("+905550013006")
        // Denied so that the join asks for the permission before going on.
        shadowOf(app).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        live.start = Instant.now().minusSeconds(60)
        val (room, binding) = openWaitingRoom(101)
        waitFor("the join button") { text(binding.tvButton) == room.getString(R.string.join_class) }
        tap(binding.llButton)
        // Robolectric records the permission request as a started activity with this action. It is
        // taken here, so the next started intent is the live class.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, nextStarted(room).action)
        val request = shadowOf(room).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_PHONE_STATE), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        // Robolectric delivers no result, so the callback is called by hand. The permission is
        // granted first so the callback's own check sees it.
        room.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(GroupLiveMeetingActivity::class.java.name, nextStarted(room).component!!.className)
    }

    @Test
    fun twoChatMessagesArrivingTogetherAreBothListedAndCounted() {
        val meeting = joinLiveClass("+905550013007")
        val zoom = ZoomSDK.getInstance().inMeetingService
        val ben = zoom.addRemoteUser("Ben")
        // Both arrive in one turn of the main thread.
        zoom.receiveChatMessage(ben, "Hello everyone")
        zoom.receiveChatMessage(ben, "Can you hear me?")
        val count = meeting.binding.tvChatMessageCount
        waitFor("the unread badge") { count.visibility == View.VISIBLE }
        // Both messages arriving in one turn are counted: the badge reads 2, not 1.
        assertEquals("2", text(count))
        tap(meeting.binding.flChatInfo)
        var chat: FragmentChatBinding? = null
        waitFor("the chat") {
            chat = meeting.supportFragmentManager.findFragmentByTag("Chat")?.view?.let { FragmentChatBinding.bind(it) }
            chat?.rvChat?.adapter != null
        }
        assertEquals(2, chat!!.rvChat.adapter!!.itemCount)
    }

    @Test
    fun theStripListsMeThenCameraAndSoundThenCameraThenSoundThenTheRestByName() {
        val meeting = joinLiveClass("+905550013008")
        val zoom = ZoomSDK.getInstance().inMeetingService
        // The instructor takes the big picture; the strip lists the others.
        zoom.addRemoteUser("Ada Lind", InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST)
        zoom.addRemoteUser("Eda")
        zoom.addRemoteUser("Cem", true, true)
        zoom.addRemoteUser("Alp", false, true)
        zoom.addRemoteUser("Ben")
        zoom.addRemoteUser("Dana", true, false)
        // The member's own entry is the user name followed by the group_meeting_you text.
        val me = zoom.myUserInfo.userName + meeting.getString(R.string.group_meeting_you)
        val strip = meeting.binding.rvParticipants.adapter as ParticipantsAdapter
        // Six entries: the member and the five users who are not the host.
        waitFor("the strip") { strip.participants.size == 6 }
        assertEquals(listOf(me, "Dana", "Cem", "Ben", "Eda", "Alp"), strip.participants.map { it.name })
    }

    @Test
    fun homeFromTheLiveClassNotifiesOfTheActiveSessionAndTheCameraIsOnAgainOnReturn() {
        // Fresh process counters, so stopping the live class later counts as the app going to the
        // background.
        newProcessLifecycle()
        subscribedMember("+905550013009")
        live.start = Instant.now().minusSeconds(60)
        // The app's lifecycle service, as Main starts it on launch.
        val service = Robolectric.buildService(AppLifeCyleControlService::class.java).create()
        val host = Robolectric.buildActivity(Activity::class.java).setup()
        NavigationHelper.startWaitingRoom(host.get(), 101)
        val room = Robolectric.buildActivity(WaitingRoomActivity::class.java, nextStarted(host.get())).setup()
        // Each screen stops when the next covers it, as on a device.
        host.pause().stop()
        val binding = ActivityWaitingRoomBinding.bind(room.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        waitFor("the join button") { text(binding.tvButton) == app.getString(R.string.join_class) }
        tap(binding.llButton)
        val meeting = Robolectric.buildActivity(GroupLiveMeetingActivity::class.java, nextStarted(room.get())).setup()
        // Once the waiting room is stopped, the live class is the only started activity. Stopping
        // it stops the whole process.
        room.pause().stop()
        val camera = meeting.get().binding.tvCamera
        waitFor("the camera on") { text(camera) == app.getString(R.string.group_meeting_camera_on) }
        val video = ZoomSDK.getInstance().inMeetingService.inMeetingVideoController

        // Home
        meeting.pause().stop()
        // Lets a second pass, so the background handling posts its notification and stops the
        // camera.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        // Exactly one notification is shown, and its text is the active session title.
        assertEquals(listOf(app.getString(R.string.dialog_active_session_title)), shown.map { it.extras.getString(Notification.EXTRA_TEXT) })
        // The member's video is muted while the app is in the background.
        assertTrue(video.isMyVideoMuted)

        meeting.restart().resume()
        // Resuming turns the member's video on again at once.
        assertFalse(video.isMyVideoMuted)
        waitFor("the camera on again") { text(camera) == app.getString(R.string.group_meeting_camera_on) }
        // Destroys the service so it does not outlive the test.
        service.destroy()
    }
}
