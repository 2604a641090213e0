/*
 * Sends the trainer-detail screen's four network calls through the interactor and publishes each
 * result to its own LiveData. It also holds selections that the screen stores and reads back
 * later. Each request method hands an Rx chain to launchRequest. The chain subscribes on the
 * scheduler's io worker, observes on its main one and wraps the emitted value in Result.Success.
 * Every failure goes to the inherited errorLiveData, not to the request's own stream, so observers
 * must watch both. The cached profile, course, request and suitability fields change only through
 * their setters, because no request callback writes them.
 */
package app.zalmevex.student.TrainerDetail

import android.util.Log

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.Request.InstructorProfileRequest
import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorProfileDomain
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseListDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain

/**
 * Koin fills both parameters by type from trainerDetailModule, so any InstructorDetailInteractor
 * and Scheduler in the graph are used.
 */
class TrainerDetailViewModel(private val interactor: InstructorDetailInteractor, private val scheduler: Scheduler) :
    ApViewModel() {

    /**
     * These four caches stay null until their setters are called, so every getter can return null.
     */
    private var instructorProfileDetails: InstructorProfileDomain? = null
    private var demandCourse: DemandCourseListDomain? = null
    /**
     * Each request type gets its own stream so that one call's success never overwrites another's,
     * but all errors share errorLiveData.
     */
    private val instructorProfileLiveData: MutableLiveData<Result<InstructorProfileDomain>> =
        MutableLiveData()
    private val checkMemberSuitabilityLiveData: MutableLiveData<Result<CheckMemberSuitabilityDomain>> =
        MutableLiveData()
    private val demandCourseRequestLiveData: MutableLiveData<Result<DemandCourseRequestDomain>> =
        MutableLiveData()
    private val cancelDemandCourseRequestLiveData: MutableLiveData<Result<CancelDemandCourseRequestDomain>> =
        MutableLiveData()
    private var demandCourseRequest: DemandCourseRequestDomain? = null
    private var checkMemberSuitabilityDomain: CheckMemberSuitabilityDomain? = null

    /**
     * The getters expose read-only LiveData, so only this class can push values.
     */
    val instructorProfileDataGetter: LiveData<Result<InstructorProfileDomain>>
        get() = instructorProfileLiveData

    val checkMemberSuitabilityDataGetter: LiveData<Result<CheckMemberSuitabilityDomain>>
        get() = checkMemberSuitabilityLiveData

    val demandCourseRequestDataGetter: LiveData<Result<DemandCourseRequestDomain>>
        get() = demandCourseRequestLiveData

    val cancelDemandCourseRequestDataGetter: LiveData<Result<CancelDemandCourseRequestDomain>>
        get() = cancelDemandCourseRequestLiveData

    /**
     * Of the four request methods, only this one also logs the throwable before reporting it.
     */
    fun getInstructorDetail(instructorId: Int, instructorRequestBody: InstructorProfileRequest) {
        launchRequest {
            interactor.instructorProfile(instructorId, instructorRequestBody)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }.subscribe({
                    // Assigning value requires the main thread, which is why
                    // observeOn(scheduler.main()) comes before subscribe.
                    instructorProfileLiveData.value = Result.Success(it)
                }, {
                    Log.d("Instructor", "Error while fetching", it)
                    // Throwable.message may be null, and then the Result.Error carries null as
                    // well.
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    fun checkMemberSuitability(
        token: String,
        regionCode: String,
        courseType: String,
        onDemandCourseId: Int)
    {
        launchRequest {
            interactor.checkMemberSuitability(token, regionCode, courseType, onDemandCourseId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }.subscribe({
                    // The suitability result is only published here and is not stored in
                    // checkMemberSuitabilityDomain; callers must use setMemberSuitability for
                    // that.
                    checkMemberSuitabilityLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Inside this method, demandCourseRequest names the DemandCourseRequest parameter, so the
     * cached DemandCourseRequestDomain field is left untouched.
     */
    fun demandCourseRequest(
        token: String,
        regionCode: String,
        courseType: String,
        onDemandCourseId: Int,
        demandCourseRequest: DemandCourseRequest
    ) {
        launchRequest {
            interactor.demandCourseRequest(token, regionCode, courseType, onDemandCourseId, demandCourseRequest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }.subscribe({
                    demandCourseRequestLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Unlike demandCourseRequest, this call takes no region code or course type, only the token,
     * course id and request body.
     */
    fun cancelCourseRequest(token: String, onDemandCourseId: Int, demandCourseRequest: DemandCourseRequest) {
        launchRequest {
            interactor.cancelCourseRequest(token, onDemandCourseId, demandCourseRequest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe {
                }.subscribe({
                    cancelDemandCourseRequestLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Each setter replaces the cached value and publishes nothing, so LiveData observers are not
     * notified of the change.
     */
    fun setInstructorProfileDetails(instructorProfileDetails: InstructorProfileDomain) {
        this.instructorProfileDetails = instructorProfileDetails
    }

    fun getInstructorProfileDetails(): InstructorProfileDomain? = instructorProfileDetails

    fun setDemandCourse(demandCourse: DemandCourseListDomain) {
        this.demandCourse = demandCourse
    }

    fun getDemandCourse(): DemandCourseListDomain? = demandCourse

    fun setDemandCourseRequest(demandCourseRequest: DemandCourseRequestDomain) {
        this.demandCourseRequest = demandCourseRequest
    }

    fun getDemandCourseRequest(): DemandCourseRequestDomain? = demandCourseRequest

    /**
     * This returns whatever setMemberSuitability last stored, which may differ from the latest
     * value emitted on checkMemberSuitabilityDataGetter.
     */
    fun getMemberSuitability(): CheckMemberSuitabilityDomain? = checkMemberSuitabilityDomain

    fun setMemberSuitability(checkMemberSuitabilityDomain: CheckMemberSuitabilityDomain) {
        this.checkMemberSuitabilityDomain = checkMemberSuitabilityDomain
    }

}
