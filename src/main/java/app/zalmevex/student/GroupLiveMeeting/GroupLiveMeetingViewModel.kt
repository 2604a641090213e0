/*
 * Connects the meeting repository to the screen. It passes on the repository's chat, participant
 * and own audio and video streams as LiveData. On creation it copies three Rx streams into
 * MutableLiveData and keeps those subscriptions until onCleared. It works out which user fills the
 * big view and lists the other participants. A popup flag is shown by a highlight tap and hidden
 * by one shared Timer three seconds later. onPause and onResume work as a pair to turn the local
 * video off and back on.
 */
package app.zalmevex.student.GroupLiveMeeting

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.zalmevex.student.Zoom.ZoomStartMeetingHelper
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.Timer
import java.util.TimerTask

class GroupLiveMeetingViewModel(
        val userId: Long,
        meetingId: Long,
        private val repo: InMeetingRepository,
        private val startMeetingHelper: ZoomStartMeetingHelper
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private var sessionId: String? = null

    val chatMessages: LiveData<List<ChatItem>> = repo.chatMessages

    val chatMessageCount: LiveData<Int> = repo.chatMessagesCount


    private val popupTimer = Timer()

    data class ChatItem(
            var sender: String,
            val position: ChatItemPosition,
            val message: String
    )

    enum class ChatItemPosition {
        LEFT,
        RIGHT
    }

    private val participants = repo.participants

    val isFullScreen = MutableLiveData(false)

    fun fixCameraOrientation(context: Context) {
        val window = context.getSystemService(Context.WINDOW_SERVICE)
        val rotation = (window as WindowManager).defaultDisplay.rotation
        repo.fixCameraOrientation(rotation)

    }

    /**
     * True only when someone is pinned and that person is not the current instructor, so pinning
     * the instructor counts as not pinned. The mapping reruns only when the pinned user changes.
     */
    val explicitlyPinned = Transformations.map(repo.explicitlyPinnedUser) { userId -> userId != null && userId != repo.instructorUser.value }

    /**
     * Each of the three sources calls onChanged, which reads all three values again, so the order
     * in which they change does not matter.
     */
    val bigPictureUser = MediatorLiveData<Long>().apply {
        addSource(repo.explicitlyPinnedUser) { onChanged() }
        addSource(repo.instructorUser) { onChanged() }
        addSource(repo.selfUser) { onChanged() }
    }

    // Shows the pinned user, otherwise the instructor, otherwise the local user.
    fun onChanged() {
        // postValue applies on the main thread later, so bigPictureUser.value can lag. If all
        // three values are null, nothing is posted and the last value stays.
        val explicitlyPinned = repo.explicitlyPinnedUser.value
        if (explicitlyPinned != null) {
            bigPictureUser.postValue(explicitlyPinned)
            return
        }
        val instructorId = repo.instructorUser.value
        if (instructorId != null) {
            bigPictureUser.postValue(instructorId)
            return
        }
        val selfId = repo.selfUser.value
        if (selfId != null) {
            bigPictureUser.postValue(selfId)
            return
        }
    }

    fun toggleFullscreen() {
        if (isFullScreen.value == true)
            isFullScreen.postValue(false)
        else
            isFullScreen.postValue(true)


    }

    /**
     * Cancelling the Timer drops any pending hide task and ends its thread. Clearing the
     * disposables stops the three forwarding subscriptions.
     */
    override fun onCleared() {
        super.onCleared()
        popupTimer.cancel()
        repo.cleanUp()
        compositeDisposable.clear()
    }

    private fun stopDisappear(){
        currentTimerTask?.cancel()
    }

    val myAudioStatus: LiveData<Boolean> = repo.myAudioStatus

    /**
     * The audio and video taps restart the three-second hide countdown, so the popup stays up
     * while it is being used.
     */
    fun myAudioClicked(){
        repo.swichMuted()
        rescheduleDissapear()
    }
    fun myVideoClicked(){
        repo.switchVideo()
        rescheduleDissapear()
    }

    val myVideoStatus: LiveData<Boolean> = repo.myVideoStatus

    val activeStudents = repo.activeStudents
    /**
     * Hides the popup at once and cancels the pending hide task, so that task does not post again.
     */
    fun popupScrimTapped(){
        popupDialogVisible.postValue(false)
        stopDisappear()
    }



    fun onHighlightVideoTapped(){
        popupDialogVisible.postValue(true)
        scheduleDisappear()
    }

    fun leave(){
      repo.leave()

    }

    private fun rescheduleDissapear(){
        stopDisappear()
        scheduleDisappear()
    }

    /**
     * Holds only the most recently scheduled task, and stopDisappear cancels only this one.
     */
    var currentTimerTask: TimerTask? = null

    private fun scheduleDisappear() {
        val task = object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread, so it must use postValue rather than
                // setting the value directly.
                popupDialogVisible.postValue(false)
            }
        }
        currentTimerTask = task

        popupTimer.schedule(task, 3000)
    }


    private var switchVideoOnResume = false

    /**
     * Clearing the flag afterwards means a second onResume without a pause in between does not
     * switch the video again.
     */
    fun onResume(){
        if(switchVideoOnResume){
            repo.switchVideo()
        }
        switchVideoOnResume = false;
    }
    /**
     * Video turned off here is flagged for restoring, so onResume switches it back on.
     */
    fun onPause(){
        if(!repo.videoIsMuted()) {
            repo.switchVideo()
            switchVideoOnResume = true
        }
    }



    fun pin(participantId: Long){
        repo.requestPin(participantId)
    }

    /**
     * Runs when the participant list or the big-picture user changes, so a new big-picture user is
     * filtered out at once.
     */
    val listedParticipants = MediatorLiveData<List<Participant>>().apply {
        // sortedDescending reverses Participant.compareTo, so the higher-ranked participants come
        // first. For example, if the instructor is in the big view, [self, instructor, student]
        // becomes [self, student].
        val update = { value = participants.value.orEmpty()
                    .filter { bigPictureUser.value != it.id }
                    .sortedDescending()
        }
        addSource(participants) { update() }
        addSource(bigPictureUser) { update() }
    }

    fun sendMessage(message: String){
        repo.sendChatMessage(message)
    }

    val timerStatusLiveData = MutableLiveData<InMeetingRepository.TimerStatus>()
    val topMessageLiveData = MutableLiveData<InMeetingRepository.TerminationWithClock>()
    val forceTerminationLiveData = MutableLiveData<InMeetingRepository.ForceTerminate>()


    val popupDialogVisible = MutableLiveData(false)


    /**
     * Kotlin runs initializers in declaration order, so this block must come after the LiveData
     * fields it posts into, or an early emission would reach a null field.
     */
    init {
        repo.timerStatusObservable.subscribe{
           timerStatusLiveData.postValue(it)
        }.addTo(compositeDisposable)

        repo.timeToTerminationWithClock.subscribe() {
            topMessageLiveData.postValue(it)
        }.addTo(compositeDisposable)

        repo.forceTermination.subscribe{
            forceTerminationLiveData.postValue(it)
        }.addTo(compositeDisposable)
    }


    fun getSessionId(): String? {
        return sessionId
    }

    fun setSessionId(id: String?) {
        sessionId = id
    }

    /**
     * Passes this ViewModel to the repository, so the chat it shows can use this ViewModel's chat
     * data and sendMessage.
     */
    fun showChat(activity: FragmentActivity) = repo.showChat(activity, this)

    fun doJoin(sessionId: String) {
        // The id is stored before the request is sent, so getSessionId returns it while the join
        // is still pending.
        this.sessionId = sessionId
        repo.sendJoinRequest(sessionId)
    }

}
