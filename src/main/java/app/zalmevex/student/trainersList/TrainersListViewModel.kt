/*
 * Backs a trainer list screen for on-demand courses by running four interactor requests and
 * publishing their outcomes as LiveData. Each request is subscribed on the scheduler's io thread,
 * observed on its main thread, and wrapped in launchRequest from the base class. Successes go to a
 * LiveData for that request, while every failure is written to the inherited errorLiveData as
 * Result.Error. Apart from the requests, the class holds the chosen course type, course,
 * suitability and course request, and these change only through their setters.
 */
package app.zalmevex.student.trainersList

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseListContainerDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseListDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain

class TrainersListViewModel(private val interactor: TrainersListInteractor,
                            private val scheduler: Scheduler) : ApViewModel() {

    /**
     * Null until the matching setter runs; request results are not copied here, so callers must
     * store them with the setters.
     */
    private var checkMemberSuitabilityDomain: CheckMemberSuitabilityDomain? = null
    private var demandCourse: DemandCourseListDomain? = null
    private var demandCourseRequest: DemandCourseRequestDomain? = null

    /**
     * These LiveData only ever receive Result.Success, because errors from all four requests go to
     * errorLiveData.
     */
    private val demandCourseListLiveData = MutableLiveData<Result<DemandCourseListContainerDomain>>()
    private val checkMemberSuitabilityLiveData = MutableLiveData<Result<CheckMemberSuitabilityDomain>>()
    private val demandCourseRequestLiveData = MutableLiveData<Result<DemandCourseRequestDomain>>()
    private val cancelDemandCourseRequestLiveData = MutableLiveData<Result<CancelDemandCourseRequestDomain>>()

    /**
     * Stays instant until setCourseType is called.
     */
    private var courseType = app.zalmevex.student.trainersList.CourseType.instant

    /**
     * Read-only view of the private MutableLiveData, so only this class can post values.
     */
    val demandCourseListDataGetter: LiveData<Result<DemandCourseListContainerDomain>>
        get() = demandCourseListLiveData

    val checkMemberSuitabilityDataGetter: LiveData<Result<CheckMemberSuitabilityDomain>>
        get() = checkMemberSuitabilityLiveData

    val demandCourseRequestDataGetter: LiveData<Result<DemandCourseRequestDomain>>
        get() = demandCourseRequestLiveData

    val cancelDemandCourseRequestDataGetter: LiveData<Result<CancelDemandCourseRequestDomain>>
        get() = cancelDemandCourseRequestLiveData


    /**
     * The refreshing flag is set to isRefreshing before the request, then reset to false on both
     * success and error, so an indicator shown for a pull-to-refresh call (true) always ends as
     * false.
     */
    fun getDemandCourseList(token: String, regionCode: String, courseCatsId: Int, isRefreshing: Boolean = false) {
        refreshing.value = isRefreshing

        launchRequest {
            interactor.getTrainersList(token, regionCode, courseCatsId).subscribeOn(scheduler.io()).observeOn(scheduler.main()).doOnSubscribe { }.subscribe({
                refreshing.value = false
                demandCourseListLiveData.value = Result.Success(it)
            }, {
                refreshing.value = false
                errorLiveData.value = Result.Error(it.message)
            })
        }
    }

    /**
     * The courseType String parameter shadows the held CourseType property and is passed to the
     * interactor unchanged; it does not read or alter the held value.
     */
    fun checkMemberSuitability(token: String, regionCode: String, courseType: String, onDemandCourseId: Int) {
        launchRequest {
            interactor.checkMemberSuitability(token, regionCode, courseType, onDemandCourseId).subscribeOn(scheduler.io()).observeOn(scheduler.main())
                    .doOnSubscribe { }.subscribe({ checkMemberSuitabilityLiveData.value = Result.Success(it)
            })
            { errorLiveData.value = Result.Error(it.message) }
        }
    }

    /**
     * The demandCourseRequest parameter is the outgoing request body, separate from the held
     * DemandCourseRequestDomain set by setDemandCourseRequest.
     */
    fun demandCourseRequest(token: String, regionCode: String, courseType: String, onDemandCourseId: Int, demandCourseRequest: DemandCourseRequest) {
        launchRequest {
            interactor.demandCourseRequest(token, regionCode, courseType, onDemandCourseId, demandCourseRequest).subscribeOn(scheduler.io()).observeOn(scheduler.main()).doOnSubscribe {  }
                    .subscribe({ demandCourseRequestLiveData.value = Result.Success(it)
                    })
                    { errorLiveData.value = Result.Error(it.message) }
        }
    }

    /**
     * The id is passed straight to the interactor, and the result goes to
     * cancelDemandCourseRequestLiveData.
     */
    fun cancelCourseRequest(token: String, id: Int) {
        launchRequest {
            interactor.cancelCourseRequest(token, id).subscribeOn(scheduler.io()).observeOn(scheduler.main()).doOnSubscribe {  }
                    .subscribe({ cancelDemandCourseRequestLiveData.value = Result.Success(it)
                    }) {  errorLiveData.value = Result.Error(it.message) }
        }
    }

    /**
     * Only the setter changes courseType; none of the requests read it.
     */
    fun setCourseType(courseType: app.zalmevex.student.trainersList.CourseType) {
        this.courseType = courseType
    }

    fun getCourseType(): app.zalmevex.student.trainersList.CourseType {
        return courseType
    }

    fun setDemandCourse(demandCourse: DemandCourseListDomain) {
        this.demandCourse = demandCourse
    }

    /**
     * Returns null until setDemandCourse has been called.
     */
    fun getDemandCourse(): DemandCourseListDomain? {
        return demandCourse
    }

    /**
     * Returns null until setMemberSuitability stores a value, even after checkMemberSuitability
     * succeeds.
     */
    fun getMemberSuitability(): CheckMemberSuitabilityDomain? {
        return checkMemberSuitabilityDomain
    }

    fun setMemberSuitability(checkMemberSuitabilityDomain: CheckMemberSuitabilityDomain) {
        this.checkMemberSuitabilityDomain = checkMemberSuitabilityDomain
    }

    fun setDemandCourseRequest(demandCourseRequest: DemandCourseRequestDomain) {
        this.demandCourseRequest = demandCourseRequest
    }

    /**
     * Returns null until setDemandCourseRequest has been called.
     */
    fun getDemandCourseRequest(): DemandCourseRequestDomain? {
        return demandCourseRequest
    }
}
