/*
 * Runs the live meeting's network requests off the main thread and publishes their outcomes as
 * LiveData for the screen to observe. Each public method wraps an interactor Single in
 * launchRequest, subscribes on the io scheduler and observes on the scheduler's main(), where
 * LiveData values are assigned. Each request sends its successes to its own LiveData. Failures
 * from both requests go to the shared, inherited errorLiveData and carry only the error message.
 */
package app.zalmevex.student.OneToOneLiveMeeting

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.zalmevex.android.network.models.domain.ZoomDomain.LiveMeetingCourseTimerStatusDomain

class OnetoOneLiveMeetingViewModel(
    private val interactor: OneToOneLiveMeetingInteractor,
    private val scheduler: Scheduler,
) : ApViewModel() {

    private val joinCourseLiveData = MutableLiveData<Result<Boolean?>>()
    val joinCourseLiveDataDataGetter: LiveData<Result<Boolean?>> = joinCourseLiveData

    private val giveFeedbackLiveData = MutableLiveData<Result<Boolean?>>()
    val giveFeedbackLiveDataDataGetter: LiveData<Result<Boolean?>> = giveFeedbackLiveData

    private val checkTimerStatusRequestLiveData = MutableLiveData<Result<LiveMeetingCourseTimerStatusDomain>>()
    /**
     * Public read-only view of the timer status results. Each successful check overwrites the
     * previous value, so observers see only the latest status.
     */
    val checkTimerStatusRequestDataGetter: LiveData<Result<LiveMeetingCourseTimerStatusDomain>> = checkTimerStatusRequestLiveData

    private val finishCourseLiveData = MutableLiveData<Result<Boolean?>>()
    val finishCourseLiveDataDataGetter: LiveData<Result<Boolean?>> = finishCourseLiveData

    /**
     * Both arguments are passed to the interactor unchanged. This method does not check them.
     */
    fun checkTimerStatus(token: String, sessionId: String) {
        launchRequest {
            interactor.checkTimerStatus(
                token,
                sessionId
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }
                .subscribe(
                    {
                        checkTimerStatusRequestLiveData.value = Result.Success(it)
                    },
                    { error ->
                        errorLiveData.value = Result.Error(error.message)
                    }
                )
        }
    }

    fun finishCourse(token: String,courseType: String, meetingId: String) {
        launchRequest {
            interactor.finishCourse(token,courseType, meetingId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {

                }
                .subscribe(
                    {
                        // The Boolean is the payload's success flag. A server reply of false
                        // therefore arrives here as Success(false) rather than on the error path.
                        finishCourseLiveData.value = Result.Success(it)
                    },
                    { error ->
                        errorLiveData.value = Result.Error(error.message)
                    }
                )
        }
    }
}
