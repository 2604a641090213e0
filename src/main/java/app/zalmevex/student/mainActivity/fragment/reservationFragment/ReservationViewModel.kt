/*
 * Loads a user's current and previous reservations and cancels course reservations or demand
 * requests through the interactor, publishing each outcome on its own LiveData. Each call builds
 * an Rx stream that subscribes on the scheduler's io thread and observes on its main thread, and
 * hands it to launchRequest. A success writes Result.Success to the matching private
 * MutableLiveData, which screens read through a read-only getter property. Every failure goes to
 * the shared errorLiveData as Result.Error. The two list loads also set refreshing from the
 * caller's flag before starting and reset it to false on either outcome.
 */
package app.zalmevex.student.mainActivity.fragment.reservationFragment

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.domain.UserDomain.UserMeetingDetailDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserPreviousReservationDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserReservationDomain
import app.zalmevex.android.network.models.domain.course.CancelCourseReservationDomain
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain

import io.reactivex.rxjava3.disposables.CompositeDisposable

class ReservationViewModel(
    private val interactor: ReservationInteractor,
    private val scheduler: Scheduler
) : ApViewModel() {

    /**
     * Holds the reservation last passed to setUserReservation, and stays null until that is first
     * called.
     */
    private var userReservationDomain: UserReservationDomain? = null

    /**
     * Only written inside subscribe callbacks, which observeOn(scheduler.main()) moves to the main
     * thread, where LiveData requires value assignment.
     */
    private val currentReservationsLiveData: MutableLiveData<Result<List<UserReservationDomain>>> =
        MutableLiveData()
    private val previousReservationListLiveData:
            MutableLiveData<Result<List<UserPreviousReservationDomain>>> = MutableLiveData()
    private val cancelCourseReservationDomainLiveData:
            MutableLiveData<Result<CancelCourseReservationDomain>> = MutableLiveData()
    private val cancelCourseRequestDomainLiveData:
            MutableLiveData<Result<CancelDemandCourseRequestDomain>> = MutableLiveData()
    private val getUserMeetingDetailRequestDomainLiveData:
            MutableLiveData<Result<UserMeetingDetailDomain>> = MutableLiveData()

    /**
     * Exposes the backing field as read-only LiveData so observers cannot post results themselves.
     */
    val currentReservationListLiveDataGetter: LiveData<Result<List<UserReservationDomain>>>
        get() = currentReservationsLiveData
    val previousReservationListLiveDataGetter: LiveData<Result<List<UserPreviousReservationDomain>>>
        get() = previousReservationListLiveData
    val cancelCourseReservationDomainLiveDataLiveDataGetter: LiveData<Result<CancelCourseReservationDomain>>
        get() = cancelCourseReservationDomainLiveData
    val cancelCourseRequestDomainLiveDataLiveDataGetter:
            LiveData<Result<CancelDemandCourseRequestDomain>>
        get() = cancelCourseRequestDomainLiveData
    val getUserMeetingDetailLiveDataLiveDataGetter:
            LiveData<Result<UserMeetingDetailDomain>>
        get() = getUserMeetingDetailRequestDomainLiveData

    val noDataFoundForInstantReservation: MutableLiveData<Boolean> =
        MutableLiveData()
    val noDataFoundForPreviousReservation: MutableLiveData<Boolean> =
        MutableLiveData()
    /**
     * Starts as true, so observers see an enabled state before anything else assigns it.
     */
    val buttonEnabledStatus: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * Released in onCleared together with the view model.
     */
    private val timerDisposable = CompositeDisposable()


    fun getUserInstantsReservationList(token: String, isRefreshing: Boolean = false) {
        // Set before the request starts. It is false unless the caller passes true, for example
        // when the call comes from a pull-to-refresh.
        refreshing.value = isRefreshing
        launchRequest {
            // subscribeOn keeps the network call on the io scheduler, and observeOn brings the
            // result back to main before any LiveData is touched.
            interactor.getUserInstantsReservationList(token)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }
                .subscribe({ userReservationDomain ->
                    refreshing.value = false
                    // Publishes the whole list as one Success, even when the list is empty.
                    currentReservationsLiveData.value = Result.Success(userReservationDomain)
                }, { error ->
                    refreshing.value = false
                    // Passes the throwable's message unchanged, so it can be null when the error
                    // carries no message.
                    errorLiveData.value = Result.Error(error.message)
                })
        }
    }

    /**
     * Follows the same flow as getUserInstantsReservationList but fills
     * previousReservationListLiveData instead.
     */
    fun getUserPreviousReservationList(token: String, isRefreshing: Boolean = false) {
        refreshing.value = isRefreshing
        launchRequest {
            interactor.getUserPreviousReservationList(token)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }
                .subscribe({ userPreviousReservationDomain ->
                    refreshing.value = false
                    previousReservationListLiveData.value =
                        Result.Success(userPreviousReservationDomain)
                }, { error ->
                    refreshing.value = false
                    errorLiveData.value = Result.Error(error.message)
                })
        }
    }

    /**
     * Unlike the list loads, this never touches refreshing, so no refresh indicator follows a
     * cancellation.
     */
    fun cancelCourseReservationDomain(
        token: String,
        courseType: String,
        slotId: Int,
        demandCourseRequest: DemandCourseRequest
    ) {
        launchRequest {
            interactor.cancelCourseReservation(
                token,
                courseType,
                slotId,
                demandCourseRequest
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }
                .subscribe({ cancelCourseReservationDomain ->
                    cancelCourseReservationDomainLiveData.value =
                        Result.Success(cancelCourseReservationDomain)
                }, { error ->
                    errorLiveData.value = Result.Error(error.message)
                })
        }
    }


    /**
     * Cancels a demand request identified only by slotId. The outcome goes to
     * cancelCourseRequestDomainLiveData, and errors go to the shared errorLiveData.
     */
    fun cancelCourseRequestDomain(token: String, slotId: Int) {
        launchRequest {
            interactor.cancelCourseRequest(
                token,
                slotId
            )
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }
                .subscribe({ cancelCourseRequestDomain ->
                    cancelCourseRequestDomainLiveData.value =
                        Result.Success(cancelCourseRequestDomain)
                }, { error ->
                    errorLiveData.value = Result.Error(error.message)
                })
        }
    }

    /**
     * Replaces any reservation stored earlier; only the latest one is kept.
     */
    fun setUserReservation(userReservationDomain: UserReservationDomain) {
        this.userReservationDomain = userReservationDomain
    }

    /**
     * Returns null if setUserReservation has never been called on this instance.
     */
    fun getUserReservation(): UserReservationDomain? {
        return userReservationDomain
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes everything added so far, which is enough since the view model is
        // discarded after onCleared.
        timerDisposable.clear()
    }

}
