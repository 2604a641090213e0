/*
 * Runs the network calls behind the one-to-one course scheduling screen and keeps the choices made
 * on that screen. Five request methods each call the interactor, do the work on the scheduler's io
 * thread, switch to the main thread, and put a success into its own private LiveData. A failure
 * from any of the five goes to the inherited errorLiveData instead. The screen observes the
 * read-only getters and sets or reads the stored selection fields. No request result is copied
 * into those fields here, so the caller must set them.
 */
package app.zalmevex.student.OneToOneCourseSchedule.OneToOneCourseScheduleFragment

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.Request.InstructorScheduleRequest
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseListDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.FutureDatedOptions
import app.zalmevex.android.network.models.domain.course.InstructorScheduleDomain
import app.zalmevex.student.trainersList.CourseType

class OneToOneCourseScheduleViewModel(
    private val interactor: OneToOneCourseScheduleInteractor,
    private val scheduler: Scheduler
) : ApViewModel() {

    /**
     * Each of these holds only successes and is exposed as read-only LiveData by the matching
     * getter below. Errors go to errorLiveData, so a screen has to observe both to see every
     * outcome.
     */
    private val instructorScheduleListLiveData = MutableLiveData<Result<List<InstructorScheduleDomain>>>()
    private val checkMemberSuitabilityLiveData = MutableLiveData<Result<CheckMemberSuitabilityDomain>>()
    private val demandCourseRequestLiveData = MutableLiveData<Result<DemandCourseRequestDomain>>()
    private val cancelDemandCourseRequestLiveData = MutableLiveData<Result<CancelDemandCourseRequestDomain>>()
    private val futureDatedOptionsRequestLiveData = MutableLiveData<Result<FutureDatedOptions>>()

    /**
     * Null until setMemberSuitability is called. A checkMemberSuitability call does not fill it;
     * only its LiveData gets the result.
     */
    private var checkMemberSuitabilityDomain: CheckMemberSuitabilityDomain? = null
    private var demandCourse: DemandCourseListDomain? = null
    private var instructorScheduleDomain: InstructorScheduleDomain? = null
    /**
     * Starts as futureDated. It is separate from the courseType String parameters of the request
     * methods below, which go straight to the interactor.
     */
    var courseType: CourseType = CourseType.futureDated

    /**
     * Starts empty and is only read or written from outside this class.
     */
    var selectionCourseTime: String = ""

    fun getInstructorScheduleListDataGetter(): LiveData<Result<List<InstructorScheduleDomain>>> =
        instructorScheduleListLiveData

    fun getCheckMemberSuitabilityDataGetter(): LiveData<Result<CheckMemberSuitabilityDomain>> =
        checkMemberSuitabilityLiveData

    fun getDemandCourseRequestDataGetter(): LiveData<Result<DemandCourseRequestDomain>> =
        demandCourseRequestLiveData

    fun getCancelDemandCourseRequestDataGetter(): LiveData<Result<CancelDemandCourseRequestDomain>> =
        cancelDemandCourseRequestLiveData

    fun getFutureDatedOptionsRequestDataGetter(): LiveData<Result<FutureDatedOptions>> =
        futureDatedOptionsRequestLiveData


    fun getInstructorScheduleList(
        token: String,
        instructorId: Int,
        instructorScheduleRequest: InstructorScheduleRequest
    ) {
        // The lambda's last expression is the Disposable returned by subscribe, which is what
        // launchRequest receives.
        launchRequest {
            interactor.getInstructorScheduleList(token, instructorId, instructorScheduleRequest)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe({
                    // This runs after observeOn(main), so setting value directly is done on the
                    // main thread.
                    instructorScheduleListLiveData.value = Result.Success(it)
                }, {
                    // If the throwable has no message, Result.Error gets null. All five request
                    // methods post to this one errorLiveData, so the value alone does not show
                    // which request failed.
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * The courseType String parameter hides the courseType property inside this method. The
     * interactor gets the parameter, not the stored enum.
     */
    fun checkMemberSuitability(
        token: String,
        regionCode: String,
        courseType: String,
        onDemandCourseId: Int
    ) {
        launchRequest {
            interactor.checkMemberSuitability(token, regionCode, courseType, onDemandCourseId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe({
                    checkMemberSuitabilityLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Sends the DemandCourseRequest body along with the region and course type. The outcome lands
     * in demandCourseRequestLiveData.
     */
    fun demandCourseRequest(
        token: String,
        regionCode: String,
        courseType: String,
        onDemandCourseId: Int,
        request: DemandCourseRequest
    ) {
        launchRequest {
            interactor.demandCourseRequest(token, regionCode, courseType, onDemandCourseId, request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe({
                    demandCourseRequestLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Takes the same DemandCourseRequest body type as demandCourseRequest but no region code or
     * course type. The result goes to its own cancel LiveData.
     */
    fun cancelCourseRequest(
        token: String,
        onDemandCourseId: Int,
        request: DemandCourseRequest
    ) {
        launchRequest {
            interactor.cancelCourseRequest(token, onDemandCourseId, request)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe({
                    cancelDemandCourseRequestLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Only needs the token and course id. Success fills futureDatedOptionsRequestLiveData.
     */
    fun getFutureDatedOptions(token: String, onDemandCourseId: Int) {
        launchRequest {
            interactor.getFutureDatedOptions(token, onDemandCourseId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .doOnSubscribe { }
                .subscribe({
                    futureDatedOptionsRequestLiveData.value = Result.Success(it)
                }, {
                    errorLiveData.value = Result.Error(it.message)
                })
        }
    }

    /**
     * Stores the given reference as the current demand course and replaces any earlier one.
     * getDemandCourse returns null until this has been called.
     */
    fun setDemandCourse(demandCourse: DemandCourseListDomain) {
        this.demandCourse = demandCourse
    }

    fun getDemandCourse(): DemandCourseListDomain? = demandCourse

    /**
     * Same pattern as setDemandCourse. getInstructorSchedule stays null until this is called.
     */
    fun setInstructorSchedule(instructorScheduleDomain: InstructorScheduleDomain) {
        this.instructorScheduleDomain = instructorScheduleDomain
    }

    fun getInstructorSchedule(): InstructorScheduleDomain? = instructorScheduleDomain

    fun getMemberSuitability(): CheckMemberSuitabilityDomain? = checkMemberSuitabilityDomain

    /**
     * The only writer of checkMemberSuitabilityDomain, so getMemberSuitability returns what the
     * caller last passed here.
     */
    fun setMemberSuitability(checkMemberSuitabilityDomain: CheckMemberSuitabilityDomain) {
        this.checkMemberSuitabilityDomain = checkMemberSuitabilityDomain
    }
}
