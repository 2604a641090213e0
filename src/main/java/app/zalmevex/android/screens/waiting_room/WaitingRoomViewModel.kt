/*
 * Turns a meeting's button status and the outcome of join requests into one stream of MeetingState
 * values that a screen can observe. Repository button statuses are mapped to states, with an
 * elapsed-time share attached to Join and Full. That stream is preceded by Waiting and, without an
 * access token, Login. Successful join results are pushed through a shared flow merged into the
 * same stream, so whichever source emits last sets the current state, which is also copied into
 * meetingState as it passes.
 */
package app.zalmevex.android.screens.waiting_room

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import app.zalmevex.android.network.interactor.Interactor
import app.zalmevex.android.network.models.domain.ButtonState
import app.zalmevex.android.network.models.domain.JoinCourseResult
import app.zalmevex.android.network.models.domain.JoinCourseStatus
import app.zalmevex.android.network.models.domain.WaitingRoom
import app.zalmevex.android.repository.MeetingRepository
import app.zalmevex.android.repository.Resource
import app.zalmevex.student.BuyCredit.AppSystemLogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

class WaitingRoomViewModel(
    val meetingId: Long,
    val meetingRepository: MeetingRepository,
    val logger: AppSystemLogger
) : ViewModel(), Interactor {
    /**
     * Holds the last value that passed through state, and it changes only while state's LiveData
     * is being collected.
     */
    var meetingState: MeetingState = MeetingState.Waiting

    sealed class MeetingState {
        object Waiting : MeetingState()
        object Ready : MeetingState()
        class Join(val percentage: Float) : MeetingState()
        class Full(val percentage: Float) : MeetingState()
        object NotAvailable : MeetingState()
        object Subscribe : MeetingState()

        object Login : MeetingState()

    }

    /**
     * With no replay or buffer, a state emitted while state has no collector is dropped.
     */
    private val joinResponseMeetingState = MutableSharedFlow<MeetingState>()

    val state: LiveData<MeetingState> =
        merge(joinResponseMeetingState, generateState())
        .onEach {
            meetingState = it
        }
            .asLiveData(viewModelScope.coroutineContext)

    private fun generateMockState() = MutableStateFlow(MeetingState.Subscribe)
    /**
     * Values emitted in onStart come before any repository status, so Waiting, then Login if
     * accessToken() returns null, is seen first.
     */
    private fun generateState() = generateButtonState().onStart {
        emit(MeetingState.Waiting)
        if (accessToken() == null) {
            emit(MeetingState.Login)
        }
    }
    private fun generateButtonState(): Flow<MeetingState> {
        return meetingRepository.buttonStatus(meetingId).map { buttonStatus ->
                val now = ZonedDateTime.now()
                val meetingStart = buttonStatus.plannedStartTime
                val meetingDuration = buttonStatus.duration

                // toMinutes truncates to whole minutes, and a time before the planned start gives
                // a negative count.
                val durationPassed = Duration.between(meetingStart, now).toMinutes().toFloat()

                // Share of the meeting's duration that has elapsed since its planned start
                val percentage = durationPassed / meetingDuration.toMinutes()

                // For example, a start at 10:00, a current time of 10:15 and a 60-minute duration
                // give 15 / 60 = 0.25 for Join or Full, while the other states drop the value.
                when (buttonStatus.buttonState) {
                    ButtonState.WAITING -> MeetingState.Waiting
                    ButtonState.READY -> MeetingState.Ready
                    ButtonState.JOIN -> MeetingState.Join(percentage)
                    ButtonState.FULL -> MeetingState.Full(percentage)
                    ButtonState.NOT_AVAILABLE -> MeetingState.NotAvailable
                    ButtonState.SUBSCRIBE -> MeetingState.Subscribe
                }
            }
    }

    val waitingRoomData: LiveData<Resource<WaitingRoom>> =
        meetingRepository.waitingRoom(meetingId)
            .asLiveData(viewModelScope.coroutineContext)

    fun joinMeeting(): LiveData<Resource<JoinCourseResult>> {
        return meetingRepository.joinCourse(meetingId)
            .retry(3) {
                logger.logEvent("WaitingRoom", "JoinError", "Retrying: ${it.message ?: "Unknown"}")
                true
            }
            .onEach { joinResult ->
                handleMeetingState(joinResult)
            }
            .asLiveData(viewModelScope.coroutineContext)
    }

    private suspend fun handleMeetingState(joinResult: Resource<JoinCourseResult>) {
        // Loading and error results leave the state unchanged, and a success gives Join or Full a
        // fixed percentage of 1.0.
        if (joinResult is Resource.Success) {
            val newState = when(joinResult.data.status) {
                JoinCourseStatus.FULL -> MeetingState.Full(1.0f)
                JoinCourseStatus.NOT_AVAILABLE -> MeetingState.NotAvailable
                JoinCourseStatus.JOIN -> MeetingState.Join(1.0f)
                JoinCourseStatus.SUBSCRIBE -> MeetingState.Subscribe
            }
            joinResponseMeetingState.emit(newState)
        }

    }

    fun observeEvents() {
        viewModelScope.launch {
        }
    }

}
