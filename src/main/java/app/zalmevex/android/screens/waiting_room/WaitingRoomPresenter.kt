/*
 * Drives a waiting-room screen by turning meeting state and waiting-room data from the view's view
 * model into view calls, and by routing the single action button to joining, subscribing or login.
 * bind stores the view and view model that every later method reads, and onDestroy clears the
 * view, so view calls fail outside that window. A join first checks a phone-state permission on
 * newer Android versions. It then collects repository meeting events in the view's lifecycle scope
 * and observes the view model's join result to open the meeting.
 */
package app.zalmevex.android.screens.waiting_room

import android.Manifest
import android.os.Build
import android.util.Log

import androidx.lifecycle.lifecycleScope

import app.zalmevex.android.network.models.domain.JoinCourseStatus
import app.zalmevex.android.network.models.domain.WaitingRoom
import app.zalmevex.android.repository.MeetingRepository
import app.zalmevex.android.repository.Resource
import app.zalmevex.student.BuyCredit.AppSystemLogger

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WaitingRoomPresenter(
    val logger: AppSystemLogger,
    val meetingRepository: MeetingRepository
) : WaitingRoomContract.Presenter {

    private var _view: WaitingRoomContract.View? = null

    /**
     * Non-null accessor over _view that throws a NullPointerException if used before bind or after
     * onDestroy.
     */
    private val view: WaitingRoomContract.View
        get() = _view!!

    /**
     * Assigned in bind; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: WaitingRoomViewModel

    /**
     * Set in joinMeeting and cleared only when the join result is Error or Success, so it stays
     * true through Loading and extra taps do nothing.
     */
    private var joining = false

    /**
     * Holds the coroutine that runs event collection and the repository cancel hook, so a later
     * join can cancel it.
     */
    private var eventsJob: Job? = null

    // You must call bind method of the presenter to use it.
    override fun bind(view: WaitingRoomContract.View) {
        _view = view
        viewModel =  view.waitingRoomViewModel
        viewModel.state.observe(
            view,
        ) {
            // Waiting and Ready differ in progress style, Join and Full show their own percentage,
            // NotAvailable fills the bar with 1.0 and Subscribe and Login reset it to 0.0, the
            // last three passing true as the second argument.
            if (it == WaitingRoomViewModel.MeetingState.Waiting) {
                view.showPleaseWaitingButton()
                view.disableProgressBar()
                view.showWaitingText()
            } else if (it == WaitingRoomViewModel.MeetingState.Ready) {
                view.showPleaseWaitingButton()
                view.setProgressIndeterminate()
                view.showPreparingText()
            } else if (it is WaitingRoomViewModel.MeetingState.Join) {
                view.showJoinButton()
                view.setPercentage(it.percentage, false)
                view.showCanJoinText()
            } else if (it is WaitingRoomViewModel.MeetingState.Full) {
                view.showFullButton()
                view.setPercentage(it.percentage, false)
                view.showClassFullText()
            } else if (it == WaitingRoomViewModel.MeetingState.NotAvailable) {
                view.showNotAvailableButton()
                view.setPercentage(1.0f, true)
                view.showSessionEndedText()
            } else if (it == WaitingRoomViewModel.MeetingState.Subscribe) {
                view.showSubscribeButton()
                view.showSubscribeText()
                view.setPercentage(0.0f, true)
            } else if (it == WaitingRoomViewModel.MeetingState.Login) {
                view.showLoginButton()
                view.showLoginText()
                view.setPercentage(0.0f, true)
            }
        }
        viewModel.waitingRoomData.observe(view) {
            when (it) {
                is Resource.Error -> {
                    Log.d("WaitingRoom", "Error", it.exception)
                }
                is Resource.Loading -> {}
                is Resource.Success -> {
                    // The cast throws ClassCastException if the data is not a WaitingRoom.
                    showWaitingRoomData(it.data as WaitingRoom)
                }
            }

        }
    }

    private fun showWaitingRoomData(data: WaitingRoom) {
        view.showCourse(data.course)
        if (data.prerequisites == null) {
            view.hidePrerequisites()
        } else {
            view.showPrerequisites(data.prerequisites)
        }
        if (data.sponsorImage != null) {
            view.showSponsorImage(data.sponsorImage)
        } else {
            view.hideSponsorImage()
        }
        if (data.sponsorMessage != null) {
            view.showSponsorMessage(data.sponsorMessage)
        } else {
            view.hideSponsorMessage()
        }
        // Runs on top of the two individual hides, only when both are null; with an image but no
        // message, the image shows, the message hides and the section stays.
        if (data.sponsorMessage == null && data.sponsorImage == null) {
            view.hideSponsorSection()
        }
        view.showParticipants(data.participantAvatars, data.participantCount)
    }

    override fun onDestroy() {
        _view = null
    }

    override fun onPermissionGranted() {
        joinMeeting()
    }

    // View events
    override fun onButtonClicked() {
        // Waiting, Ready, Full and NotAvailable give the button no action.
        val state = viewModel.meetingState
        if (state == WaitingRoomViewModel.MeetingState.Waiting) return
        if (state == WaitingRoomViewModel.MeetingState.Ready) return
        if (state is WaitingRoomViewModel.MeetingState.Join) {
            ensurePermissions {
                joinMeeting()
            }
        } else if (state is WaitingRoomViewModel.MeetingState.Full) {
            return
        } else if (state == WaitingRoomViewModel.MeetingState.NotAvailable) {
            return
        } else if (state == WaitingRoomViewModel.MeetingState.Subscribe) {
            view.showSubscribtionDialog()
        } else if (state == WaitingRoomViewModel.MeetingState.Login) {
            view.moveToLogin()
        }
    }

    private fun ensurePermissions(function: () -> Unit) {
        // The READ_PHONE_STATE check applies only from API 31 (S) onward; older versions join
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (view.hasPermissions(Manifest.permission.READ_PHONE_STATE)) {
                function()
            } else {
                // The join goes on in onPermissionGranted once the user grants it.
                view.requestPermission(Manifest.permission.READ_PHONE_STATE)
            }
        } else {
            function()
        }
    }

    override fun joinMeeting() {
        // Each call starts another collector and adds another joinMeeting observer, so a join
        // already under way is not started again.
        if (joining) return
        joining = true
        viewModel.observeEvents()
        // Cancelling a previous job fires its cancellation handler, which calls
        // meetingRepository.cancel().
        eventsJob?.cancel()
        eventsJob = view.lifecycleScope.launch {
            // Collection runs in a child coroutine for as long as the flow stays open.
            launch {
                meetingRepository.meetingEvents().collect {
                    Log.d("ViewModel", "Event received: ${it.javaClass.canonicalName}")
                }
            }
            // Suspends until the coroutine is cancelled, so meetingRepository.cancel() runs
            // when the lifecycle scope ends or a later join replaces this one.
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation {
                    meetingRepository.cancel()
                }
            }
        }
        // Adds a fresh observer tied to the view's lifecycle on each call that passes the joining
        // guard.
        viewModel.joinMeeting().observe(
            view,
        ) {
            when (it) {
                is Resource.Error -> {
                    joining = false
                    Log.d("WaitingRoomPresenter", "Error while joining", it.exception)
                    view.hideInitialization()
                    // Clearing the joining guard before this lets the user retry by pressing the
                    // button again.
                    view.showRetryError(null)
                    // Falls back to "Unknown" when the exception has no message.
                    logger.logEvent("WaitingRoom", "JoinError", it.exception.message ?: "Unknown")
                }
                is Resource.Loading -> {
                    view.showInitialization()
                }
                is Resource.Success -> {
                    joining = false
                    view.hideInitialization()
                    // Only the JOIN status opens the meeting; any other status just hides the
                    // initialization indicator, and a null sessionId returns from the observer
                    // without opening anything.
                    if (it.data.status == JoinCourseStatus.JOIN) {
                        view.openMeeting(
                            "${viewModel.meetingId}",
                            it.data.sessionId ?: return@observe
                        )
                    }
                }
            }
        }
    }
}
