/*
 * Builds the live class screen from the view model's LiveData and forwards taps back to it;
 * besides the last termination reason, the activity keeps no meeting state of its own. onCreate
 * binds the layout, joins the session on a first creation and subscribes to every stream, while
 * initListeners wires the buttons. Every exit goes through leaveMeeting, which leaves the meeting,
 * optionally opens feedback and finishes.
 */
package app.zalmevex.student.GroupLiveMeeting

import android.os.Bundle
import android.view.View

import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.R
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.databinding.ActivityGroupLiveMeetingBinding
import app.zalmevex.student.helper.NavigationHelper
import app.zalmevex.student.utils.Constants

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import us.zoom.sdk.MobileRTCVideoUnitRenderInfo

/**
 * The live group class: the big video (pinned user, else the instructor, else yourself), the
 * participant list, mic and camera toggles, the group chat and the class timer. Started by
 * NavigationHelper.startGroupLiveMeetingActivity once the Zoom meeting is joined.
 */
class GroupLiveMeetingActivity : CommonBaseActivity() {

    lateinit var binding: ActivityGroupLiveMeetingBinding

    /**
     * Created with the activity; the participants observer hands it each new list, and
     * initListeners sets its pin callback.
     */
    private val participantsAdapter = ParticipantsAdapter()

    /**
     * The meeting id arrives as a String extra; a missing or non-numeric one gives 0.
     */
    private val viewModel: GroupLiveMeetingViewModel by viewModel {
        // The order given to parametersOf must match the (userId, meetingId) destructuring in
        // groupLiveMeetingModule. A stored user id of "42" gives 42; a missing or non-numeric one
        // gives 0.
        val userId = ZalmeVexApplication.clientPreferences.userId?.toLongOrNull() ?: 0L
        val meetingId = intent.getStringExtra(Constants.MEETINGID)?.toLongOrNull() ?: 0L
        parametersOf(userId, meetingId)
    }

    // The latest termination reason, so quitting early still offers feedback for a finished class.
    private var terminationReason: InMeetingRepository.TimerStatus.Status? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGroupLiveMeetingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvParticipants.adapter = participantsAdapter
        // Hidden until topMessageLiveData first emits.
        binding.flTopMessage.visibility = View.GONE

        viewModel.fixCameraOrientation(this)

        // Joined once per view model, so a recreated activity does not connect the timer again.
        val sessionId = intent.getStringExtra(Constants.SESSIONID)
        if (savedInstanceState == null && sessionId != null) {
            viewModel.doJoin(sessionId)
        }

        // Observers are registered after the join call, all with the activity as owner, so each
        // receives the current value when the activity starts.
        initObservers()
    }

    private fun initObservers() {
        viewModel.bigPictureUser.observe(this) { userId ->
            val videoManager = binding.zoomTrainerVideoView.videoViewManager
            // All units are removed first, so the view shows only the chosen user;
            // MobileRTCVideoUnitRenderInfo(0, 0, 100, 100) places that unit over the whole view in
            // percentages. With no video view manager, both calls are skipped.
            videoManager?.removeAllVideoUnits()
            videoManager?.addAttendeeVideoUnit(userId, MobileRTCVideoUnitRenderInfo(0, 0, 100, 100))
        }

        viewModel.explicitlyPinned.observe(this) { pinned ->
            binding.ivPin.visibility = if (pinned) View.VISIBLE else View.GONE
        }

        viewModel.listedParticipants.observe(this) { participants ->
            participantsAdapter.participants = participants
        }

        viewModel.activeStudents.observe(this) { count ->
            binding.tvParticipantCount.text = count.toString()
        }

        // A count of 0 hides the badge; any other count shows it with the number.
        viewModel.chatMessageCount.observe(this) { count ->
            binding.tvChatMessageCount.visibility = if (count > 0) View.VISIBLE else View.GONE
            binding.tvChatMessageCount.text = count.toString()
        }

        viewModel.myAudioStatus.observe(this) { isActive ->
            binding.ivVoice.setImageResource(if (isActive) R.drawable.ic_voice_on else R.drawable.ic_voice_off)
            binding.tvVoice.setText(if (isActive) R.string.group_meeting_mic_on else R.string.group_meeting_mic_off)
        }

        // The camera icon is dimmed to half opacity when off, instead of swapping the image as the
        // mic does.
        viewModel.myVideoStatus.observe(this) { isActive ->
            binding.ivVideo.alpha = if (isActive) 1f else 0.5f
            binding.tvCamera.setText(if (isActive) R.string.group_meeting_camera_on else R.string.group_meeting_camera_off)
        }

        viewModel.popupDialogVisible.observe(this) { visible ->
            binding.flScrim.visibility = if (visible) View.VISIBLE else View.GONE
        }

        // Full screen hides the participant strip and the footer, leaving the video.
        viewModel.isFullScreen.observe(this) { fullScreen ->
            binding.flParticipants.visibility = if (fullScreen) View.GONE else View.VISIBLE
            binding.llFooterContainer.visibility = if (fullScreen) View.GONE else View.VISIBLE
        }

        viewModel.timerStatusLiveData.observe(this) { timerStatus ->
            val remaining = timerStatus.remainingDuration
            // Splits the remaining seconds into minutes and seconds for the format string: 125
            // gives 2 and 5.
            binding.tvTimer.text = getString(R.string.group_meeting_timer, remaining / 60, remaining % 60)
            // The when covers every Status, so adding a status fails to compile until it is mapped
            // here.
            val statusText = when (timerStatus.status) {
                InMeetingRepository.TimerStatus.Status.NotStarted -> R.string.group_meeting_status_not_started
                InMeetingRepository.TimerStatus.Status.Running -> R.string.group_meeting_status_running
                InMeetingRepository.TimerStatus.Status.InstructorAbsent -> R.string.group_meeting_status_instructor_absent
                InMeetingRepository.TimerStatus.Status.LastMinutes -> R.string.group_meeting_status_last_minutes
                InMeetingRepository.TimerStatus.Status.Finished -> R.string.group_meeting_status_finished
                InMeetingRepository.TimerStatus.Status.Abandoned -> R.string.group_meeting_status_abandoned
                // An unknown status keeps the last text
                InMeetingRepository.TimerStatus.Status.Unknown -> null
            }
            statusText?.let { binding.tvTimerStatus.setText(it) }
        }

        // The countdown before the forced exit
        viewModel.topMessageLiveData.observe(this) { termination ->
            terminationReason = termination.reason
            // The banner stays visible from the first message on; nothing here hides it again.
            binding.flTopMessage.visibility = View.VISIBLE
            // Finished picks the finished text; every other reason picks the abandoned text.
            // remaniningSeconds fills the string's placeholder.
            val message = if (termination.reason == InMeetingRepository.TimerStatus.Status.Finished)
                R.string.group_meeting_finished_message
            else
                R.string.group_meeting_abandoned_message
            binding.tvTerminationMessage.text = getString(message, termination.remaniningSeconds)
        }

        // The view model decides whether feedback follows a forced exit.
        viewModel.forceTerminationLiveData.observe(this) { forceTerminate ->
            leaveMeeting(forceTerminate.withFeedback)
        }
    }

    /**
     * Leaves the Zoom meeting and closes the screen; feedback is offered only for a class that
     * finished.
     */
    private fun leaveMeeting(withFeedback: Boolean) {
        viewModel.leave()
        if (withFeedback) {
            // Needs a session id as well: withFeedback true with getSessionId() null only closes
            // the screen.
            viewModel.getSessionId()?.let { NavigationHelper.moveToFeedback(this, it) }
        }
        // Runs on every path, with or without feedback.
        finish()
    }

    override fun initListeners() {
        // The adapter passes the tapped participant's id to pin.
        participantsAdapter.onPinParticipant = { participantId -> viewModel.pin(participantId) }

        binding.flVideo.setOnClickListener { viewModel.onHighlightVideoTapped() }
        // The scrim is visible only while popupDialogVisible is true, so its taps reach the view
        // model only then.
        binding.flScrim.setOnClickListener { viewModel.popupScrimTapped() }
        binding.flVoice.setOnClickListener { viewModel.myAudioClicked() }
        binding.ivVideo.setOnClickListener { viewModel.myVideoClicked() }
        binding.flFullscreen.setOnClickListener { viewModel.toggleFullscreen() }
        binding.flChatInfo.setOnClickListener { viewModel.showChat(this) }
        // Both leave controls exit without feedback.
        binding.flLeave.setOnClickListener { leaveMeeting(false) }
        binding.btnLeave.setOnClickListener { leaveMeeting(false) }
        binding.tvQuit.setOnClickListener {
            // Offers feedback only if the last top message was Finished; before any message, the
            // reason is null and no feedback is offered.
            leaveMeeting(terminationReason == InMeetingRepository.TimerStatus.Status.Finished)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    // The camera turns off while the screen is in the background
    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    /**
     * Reported by CommonBaseActivity on each resume.
     */
    override fun getAnalyticsScreenName(): String = "GroupLiveMeeting"

    /**
     * Null because the view binding sets the content view in onCreate.
     */
    override fun getContentViewId(): Int? = null
    /**
     * Left empty: onCreate does all the setup, unlike TermsConditionsActivity, which calls
     * onCreateFinished itself.
     */
    override fun onCreateFinished(savedInstance: Bundle?) {}
}
