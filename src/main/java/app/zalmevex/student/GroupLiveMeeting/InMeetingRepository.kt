/*
 * Tracks one live group meeting through the Zoom SDK: participants, the instructor's and the
 * user's own audio and video, group chat, and a session countdown. A ten-second poll ticks into a
 * subject, and each tick fetches the server timer status. A one-second local tick counts down
 * between those polls, and the scan in timerStatusObservable merges the two streams. A subscriber
 * in the first init block turns the resulting status into clockRunning, which in turn lets the
 * local ticks through. Server polling starts only after sendJoinRequest stores a session id and
 * connects serverClock. SDK callbacks, registered on construction, rebuild participants and post
 * audio, video and chat changes to LiveData.
 */
package app.zalmevex.student.GroupLiveMeeting

import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Transformations

import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.factory.ZoomFactory
import app.zalmevex.android.network.models.domain.ZoomDomain.LiveMeetingCourseTimerStatusDomain
import app.zalmevex.android.screens.profile.ProfileInteractor
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.Zoom.common.SimpleInMeetingListener

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.observables.ConnectableObservable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import us.zoom.sdk.InMeetingChatController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.InMeetingUserInfo
import us.zoom.sdk.ZoomSDK

/**
 * The init blocks run in declaration order together with the property initializers, so each block
 * must stay below the fields it uses (the disposables, timerStatusObservable and
 * inMeetingService), or it would read them before they are set.
 */
class InMeetingRepository(
    val meetingId: Long,
    val userAPI: UserAPI,
    val zoomFactory: ZoomFactory,
    val groupMeetingStringProvider: GroupMeetingStringProvider
) {

    /**
     * Written by requestPin with setValue, so it must be set on the main thread.
     */
    val explicitlyPinnedUser = MutableLiveData<Long?>()
    /**
     * Posted in onMeetingUserJoin for any joining user whose role is host, and compared against
     * user ids in the audio and video callbacks.
     */
    val instructorUser = MutableLiveData<Long?>()
    /**
     * Posted in sendJoinRequest once the user's own info and an access token are present.
     */
    val selfUser = MutableLiveData<Long?>()
    val timerData = MutableLiveData<Int?>(0)
    var currentInstructorId: Long? = null

    /**
     * Written only by the timer subscriber in the first init block: true for Running and
     * LastMinutes, false otherwise.
     */
    var clockRunning = false
    /**
     * True while the chat fragment opened by showChat is started.
     */
    var chatMessagesMuted = false
    /**
     * Null until sendJoinRequest; while null, getTimeAsSingle fails, so every poll yields Unknown.
     */
    var sessionId: String? = null
    private var clockSubscription: Disposable? = null
    private var serverClockIsRunning = true

    /**
     * The first tick comes after 20 ms, then one every 10 s; ticks start at construction and are
     * forwarded into serverClockTickSubject.
     */
    val serverClockTick: Observable<Long> = Observable.interval(20, 10000, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
    /**
     * A BehaviorSubject keeps the latest tick, so when serverClock connects later it receives that
     * tick at once and polls without waiting for the next 10-second tick.
     */
    val serverClockTickSubject: BehaviorSubject<Long> = BehaviorSubject.create<Long>()

    /**
     * Marker type that lets the scan tell a local one-second tick apart from a server status.
     */
    private class ClockTick
    private class ActualDuration(val duration: Long)

    /**
     * Remaining time is planned minus actual duration; for example, planned 3600 and actual 3000
     * give 600, which the local tick then lowers by one per second. publish() shares one HTTP
     * request per tick between the timer scan and terminatedStatus, and nothing is requested until
     * connect.
     */
    private val serverClock: ConnectableObservable<TimerStatus> = serverClockTickSubject.flatMapSingle { getTimeAsSingle()
        .map { TimerStatus.parse(it.status, it.plannedDuration - it.actualDuration) }
        .onErrorReturn {
            // Errors are swallowed here, so one failed request, or a missing token or session,
            // yields Unknown and the polling stream stays alive.
            Log.d("InternalClock", "error", it)
            TimerStatus(TimerStatus.Status.Unknown, 0)
        }
        .subscribeOn(Schedulers.io())
    }.publish()

    /**
     * Emits a ClockTick 10 ms after subscription and then every second.
     */
    private val clock = Observable.interval(10, 1000, TimeUnit.MILLISECONDS)
        .map { ClockTick() }

    // Local ticks only pass while the clock is running; server statuses always pass
    private val clockWithActualDuration = Observable.merge(clock.filter { clockRunning }, serverClock)

    /**
     * Wraps the first terminal status seen from the server.
     */
    private class Termination(val reason: TimerStatus.Status)

    /**
     * Completes after the first Finished or Abandoned status, which starts the 60-second countdown
     * below.
     */
    private val terminatedStatus = serverClock
        .filter { it.status == TimerStatus.Status.Abandoned || it.status == TimerStatus.Status.Finished }
        .map { Termination(it.status) }
        .take(1)



    /**
     * Emitted once per second after termination, with remaining seconds going 60, 59 … 0.
     */
    class TerminationWithClock(
        val reason: TimerStatus.Status,
        val remaniningSeconds: Long)
    /**
     * withFeedback is true only when the meeting ended as Finished rather than Abandoned.
     */
    class ForceTerminate(val withFeedback: Boolean)


    // Counts down from 60 to 0 seconds once the meeting has terminated
    val timeToTerminationWithClock = terminatedStatus.switchMap { terminatedStatus ->
        Observable.interval(1000, 1000, TimeUnit.MILLISECONDS)
            .map { 60 - it }
            .take(61)
            .map { TerminationWithClock(terminatedStatus.reason, it) }
    }

    /**
     * Emits a single ForceTerminate when the countdown reaches 0, about 61 s after the terminal
     * status, because the first interval value arrives after 1 s and maps to 60.
     */
    val forceTermination = timeToTerminationWithClock
        .filter { it.remaniningSeconds == 0L }
        .take(1)
        .map { ForceTerminate(it.reason == TimerStatus.Status.Finished) }

    /**
     * A status paired with the remaining duration that the scan counts down.
     */
    class TimerStatus(val status: Status, val remainingDuration: Long) {
        enum class Status {
            NotStarted,
            Running,
            InstructorAbsent,
            LastMinutes,
            Finished,
            Abandoned,
            Unknown
        }

        companion object {
            /**
             * Matching is exact and lowercase, so any other spelling, including different case,
             * becomes Unknown. The second argument is stored unchanged as remainingDuration, and
             * serverClock passes planned minus actual duration.
             */
            fun parse(value: String, actualDuration: Long): TimerStatus {
                val status = when (value) {
                    "notstarted" -> Status.NotStarted
                    "running" -> Status.Running
                    "instructorabsent" -> Status.InstructorAbsent
                    "lastminutes" -> Status.LastMinutes
                    "finished" -> Status.Finished
                    "abandoned" -> Status.Abandoned
                    else -> Status.Unknown
                }
                return TimerStatus(status, actualDuration)
            }
        }
    }

    /**
     * Returns an Unauthorized error instead of calling the server when no access token is stored
     * or sessionId is still null; serverClock maps that error to Unknown.
     */
    fun getTimeAsSingle(): Single<LiveMeetingCourseTimerStatusDomain> {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
            ?: return Single.error(ProfileInteractor.Unauthorized())
        val sessionId = sessionId ?: return Single.error(ProfileInteractor.Unauthorized())

        return zoomFactory.checkTimerStatus(accessToken, sessionId).map { it.data }
    }


    /**
     * Starts from NotStarted with 0 remaining. A ClockTick lowers the remaining value by one and
     * never goes below 0 (2 → 1 → 0 → 0), and a server status replaces the state.
     */
    val timerStatusObservable = clockWithActualDuration.scan(TimerStatus(TimerStatus.Status.NotStarted, 0)) {
        acc: TimerStatus, clockTick: Any ->
        when (clockTick) {
            is ClockTick -> {
                // local one-second countdown between server updates
                TimerStatus(acc.status, if (acc.remainingDuration <= 0) 0 else acc.remainingDuration - 1)
            }
            is TimerStatus -> {
                when(clockTick.status){
                    // A failed poll keeps the current countdown instead of resetting it to the 0
                    // carried by the error status.
                    TimerStatus.Status.Unknown -> TimerStatus(TimerStatus.Status.Unknown, acc.remainingDuration)
                    // Finished always zeroes the remaining time, whatever the server reported.
                    TimerStatus.Status.Finished -> TimerStatus(TimerStatus.Status.Finished, 0)
                    else -> clockTick
                }
            }
            else -> acc
        }

    }

    /**
     * Holds the subscription that drives clockRunning.
     */
    private val disposable = CompositeDisposable()
    /**
     * Holds the connection of serverClock made in sendJoinRequest.
     */
    private val serverClockDisposable = CompositeDisposable()
    /**
     * Holds the 10-second poll; clearing it stops new ticks, and the subject keeps its last value.
     */
    private val serverClockTickDisposable = CompositeDisposable()

    /**
     * Subscribing here starts the local clock at construction, but ticks reach the scan only once
     * the status turns Running or LastMinutes, because the filter reads clockRunning.
     */
    init {
        timerStatusObservable.map { timerStatus ->
            when(timerStatus.status){
                    TimerStatus.Status.NotStarted -> false
                    TimerStatus.Status.Running -> true
                    TimerStatus.Status.InstructorAbsent -> false
                    TimerStatus.Status.LastMinutes -> true
                    TimerStatus.Status.Finished -> {
                        // Once Finished arrives, polling stops, since no later server status would
                        // change the result.
                        serverClockTickDisposable.clear()
                        false
                    }
                    TimerStatus.Status.Abandoned -> false
                    TimerStatus.Status.Unknown -> false
            }
        }.subscribe {
            clockRunning = it
        }.addTo(disposable)

        serverClockTick.subscribe(serverClockTickSubject::onNext).addTo(serverClockTickDisposable)
    }

    /**
     * Both start false and are posted only when an SDK callback reports a different value.
     */
    val myAudioStatus = MutableLiveData(false)
    val myVideoStatus = MutableLiveData(false)

    /**
     * Taken from the SDK singleton once, when the repository is created.
     */
    private val inMeetingService = ZoomSDK.getInstance().inMeetingService

    /**
     * Null when the SDK returns no user list.
     */
    val participants = MutableLiveData<List<Participant>?>()

    fun myUserId() = inMeetingService.myUserID

    /**
     * Counts participants that are not hosts; for example, five participants with one host give 4,
     * and a null list gives 0.
     */
    val activeStudents: LiveData<Int> = Transformations.map(participants) { it?.filter { !it.isInstructor }?.size ?: 0 }


    val trainerAudioStatus = MutableLiveData<Boolean?>()
    val trainerVideoStatus = MutableLiveData<Boolean?>()

    /**
     * Posts only when the new state differs from the current value, so observers aren't
     * re-notified for repeated callbacks.
     */
    private fun onInstructorAudioChanged(isActive: Boolean){
        if (trainerAudioStatus.value != isActive) {
            trainerAudioStatus.postValue(isActive)
        }
    }

    private fun onInstructorVideoChanged(isActive: Boolean){
        if(trainerVideoStatus.value != isActive) {
            trainerVideoStatus.postValue(isActive)
        }
    }

    /**
     * Builds one Participant per SDK user id. It uses postValue, so it may be called from SDK
     * callback threads.
     */
    fun updateParticipants() {
        val userList = inMeetingService.inMeetingUserList
        val videoController = inMeetingService.inMeetingVideoController
        var parts: List<Participant>? = null
        if (userList != null) {
            parts = userList.map { userID ->
                val inMeetingUserInfo = inMeetingUserInfo(userID)

                Participant(
                    "${inMeetingUserInfo?.userName}${maybeSelf(inMeetingUserInfo)}",
                    userID,
                    inMeetingUserInfo?.inMeetingUserRole == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST,
                    videoController.activeVideoUserID() == userID,
                    inMeetingUserInfo?.videoStatus?.isSending ?: false,
                    inMeetingUserInfo?.audioStatus?.isMuted ?: false,
                    myUserId() == userID
                )
            }
        }

        participants.postValue(parts)
    }

    /**
     * Adds the provider's "you" string to the display name of the user's own entry, and nothing to
     * anyone else's.
     */
    private fun maybeSelf(userInfo: InMeetingUserInfo?): String {
        val my = inMeetingService.myUserID

        return if (userInfo != null && my == userInfo.userId ) groupMeetingStringProvider.you else ""
    }

    /**
     * sessionId is stored before the early returns, so polling can authenticate even when this
     * call returns without connecting.
     */
    fun sendJoinRequest(sessionId: String) {
        this.sessionId = sessionId

        val userInfo = inMeetingService.myUserInfo
        val userManager = ZoomSDK.getInstance()
        if(userInfo == null) return
        val userId = userInfo.userId
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
        if(accessToken == null) return
        selfUser.postValue(userId)

        // This connection starts the server polling; the subject replays the last tick, so the
        // first request goes out immediately.
        serverClock.connect { it.addTo(serverClockDisposable) }

        // Turns the user's own camera on and resets its rotation to 0 when joining.
        inMeetingService.inMeetingVideoController.muteMyVideo(false)
        inMeetingService.inMeetingVideoController.rotateMyVideo(0)
    }

    val chatMessagesCount = MutableLiveData<Int>(0)
    val chatMessages = MutableLiveData<List<GroupLiveMeetingViewModel.ChatItem>>()
    /**
     * Unread counter that showChat and the chat fragment's start and stop reset to 0.
     */
    private var messageCount = 0
    /**
     * Newest message first, because each new item is put in front of the list.
     */
    private var messages = listOf<GroupLiveMeetingViewModel.ChatItem>()

    /**
     * Returns null when the SDK has no info for that id.
     */
    private fun inMeetingUserInfo(userId: Long): InMeetingUserInfo? = inMeetingService.getUserInfoById(userId)

    private fun onMyAudioStatusChaned(isActive: Boolean){
        if (myAudioStatus.value != isActive) {
            myAudioStatus.postValue(isActive)
        }
    }

    private fun onMyVideoStatusChaned(isActive: Boolean){
        if (myVideoStatus.value != isActive) {
            myVideoStatus.postValue(isActive)
        }
    }

    /**
     * The listener is registered on construction, so callbacks can arrive before sendJoinRequest.
     */
    init {

        val inMeetingListener = object : SimpleInMeetingListener() {
            override fun onChatMessageReceived(inMeetingChatMessage: InMeetingChatMessage?) {
                super.onChatMessageReceived(inMeetingChatMessage)

                // The count and the list are kept in fields and posted from there, so a post not yet
                // delivered loses no message.
                messageCount += 1

                // A null message still raises the unread count, but adds no chat item.
                chatMessagesCount.postValue(messageCount)

                // Messages sent by the user go on the right, and everyone else's go on the left.
                val chatItem = inMeetingChatMessage?.let {
                    GroupLiveMeetingViewModel.ChatItem(
                        it.senderDisplayName,
                        if (it.senderUserId == inMeetingService.myUserID) GroupLiveMeetingViewModel.ChatItemPosition.RIGHT else GroupLiveMeetingViewModel.ChatItemPosition.LEFT,
                        it.content
                    )
                }

                if (chatItem != null) {
                    messages = listOf(chatItem) + messages
                    chatMessages.postValue(messages)
                }

            }

            // Both active-speaker and active-video changes rebuild the list, since the active
            // video user is stored on each Participant.
            override fun onActiveSpeakerVideoUserChanged(userId: Long) {
                Log.d("GroupMeeting", "activeSpeaker")

                super.onActiveSpeakerVideoUserChanged(userId)
                updateParticipants()
            }

            override fun onActiveVideoUserChanged(userId: Long) {
                Log.d("GroupMeeting", "activevideouser")

                super.onActiveVideoUserChanged(userId)
                updateParticipants()
            }

            // Left empty without calling super, so these two events are ignored.
            override fun onHostAskStartVideo(userId: Long){
            }

            override fun onFreeMeetingReminder(isHost: Boolean, canUpgrade: Boolean, isFirstGift: Boolean) {
            }

            // Rebuilds the list first, then posts the instructor's and the user's own audio state,
            // where active means not muted.
            override fun onUserAudioStatusChanged(userId: Long) {
                Log.d("GroupMeeting", "userAudioStatus")

                super.onUserAudioStatusChanged(userId)
                updateParticipants()

                val userInfo = inMeetingUserInfo(userId)

                if (instructorUser.value != null && userId == instructorUser.value && userInfo != null) {
                    onInstructorAudioChanged(!userInfo.audioStatus.isMuted)
                }
                if (userId == inMeetingService.myUserID) {
                    val myInfo = inMeetingService.myUserInfo

                    if (myInfo != null) {
                        onMyAudioStatusChaned(!myInfo.audioStatus.isMuted)
                    }
                }
            }

            // Unlike the audio handler, this one doesn't rebuild the participant list; active here
            // means sending video.
            override fun onUserVideoStatusChanged(userId: Long){
                Log.d("GroupMeeting", "onUserVideoStatusChanged")

                super.onUserVideoStatusChanged(userId)

                if (instructorUser.value != null && userId == instructorUser.value) {
                    val userInfo = inMeetingUserInfo(userId)

                    if (userInfo != null) {
                        onInstructorVideoChanged(userInfo.videoStatus.isSending)
                    }
                }
                if (userId == inMeetingService.myUserID) {
                    val myInfo = inMeetingService.myUserInfo
                    if (myInfo != null) {
                        onMyVideoStatusChaned(myInfo.videoStatus.isSending)
                    }
                }
            }

            // If several joining users are hosts, each is posted in turn and the last one posted
            // wins.
            override fun onMeetingUserJoin(list: MutableList<Long>?) {
                Log.d("GroupMeeting", "onMeetingUserJoin")

                list?.forEach { userId ->
                    val userInfo = inMeetingUserInfo(userId)
                    if (userInfo?.inMeetingUserRole == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST) {
                        instructorUser.postValue(userId)
                    }
                }

                updateParticipants()
            }

            // Only the list is refreshed.
            override fun onMeetingUserLeave(list: MutableList<Long>?) {
                Log.d("GroupMeeting", "onMeetingUserLeave")

                updateParticipants()
            }

            override fun onSilentModeChanged(inSilentMode: Boolean) {
                Log.d("GroupMeeting", "onSilentModeChanged")
            }

            override fun onMeetingUserUpdated(userId: Long) {
                Log.d("GroupMeeting", "onMeetingUserUpdated")

                updateParticipants()
            }
        }

        inMeetingService.addListener(inMeetingListener)
    }

    /**
     * Flips the mute state read from the SDK; myAudioStatus follows later through
     * onUserAudioStatusChanged.
     */
    fun swichMuted() {
        val controller = inMeetingService.inMeetingAudioController
        controller.muteMyAudio(!controller.isMyAudioMuted)
    }

    /**
     * Returns the new muted state: if the video is currently on, it mutes it and returns true.
     */
    fun switchVideo(): Boolean {
        val controller = inMeetingService.inMeetingVideoController
        val isMuted = !controller.isMyVideoMuted
        controller.muteMyVideo(isMuted)
        return isMuted
    }

    fun videoIsMuted(): Boolean {
        return inMeetingService.inMeetingVideoController.isMyVideoMuted
    }

    /**
     * Clears the unread count and adds a ChatFragment to the back stack. The observer hands it the
     * view model on start and resets the count again on start and on stop.
     */
    fun showChat(activity: FragmentActivity, viewModel: GroupLiveMeetingViewModel) {
        messageCount = 0
        chatMessagesCount.postValue(0)
        val myId = inMeetingService.myUserID
        val fragment = ChatFragment()
        fragment.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            fun start() {
                fragment.viewModel = viewModel
                chatMessagesMuted = true
                messageCount = 0
                chatMessagesCount.postValue(0)
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            fun stop() {
                chatMessagesMuted = false
                messageCount = 0
                chatMessagesCount.postValue(0)
            }
        })

        activity.supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment, "Chat")
            .addToBackStack("Chat")
            .commit()
    }

    fun leave() {
        inMeetingService.leaveCurrentMeeting(true)
    }

    /**
     * Reposting the current list makes participant observers run again so they can apply the new
     * pin.
     */
    fun requestPin(participantId: Long){
        explicitlyPinnedUser.value = participantId
        participants.postValue(participants.value)
    }

    /**
     * Sends the message to every participant in the meeting.
     */
    fun sendChatMessage(message: String){
        val controller = inMeetingService.inMeetingChatController

        controller.sendChatToGroup(
            InMeetingChatController.MobileRTCChatGroup.MobileRTCChatGroup_All,
            message
        )
    }

    /**
     * Passes the display rotation straight to the SDK; sendJoinRequest resets it to 0.
     */
    fun fixCameraOrientation(displayRotation: Int) {
        inMeetingService.inMeetingVideoController.rotateMyVideo(displayRotation)
    }

    /**
     * Stops the clockRunning subscription and the 10-second poll.
     */
    fun cleanUp(){
        disposable.clear()
        serverClockTickDisposable.clear()
    }
}
