/*
 * Loads group course schedules and their filter options through the interactor and publishes the
 * results as LiveData for the screen. Each request does its work on the scheduler's io thread and
 * delivers on its main thread, where a success is wrapped in Result.Success. Both requests report
 * failures to the same inherited errorLiveData, so a value there does not say which request
 * failed. Observers read the public getters, which expose the private mutable holders as read-only
 * LiveData.
 */
package app.zalmevex.student.GroupCourseSchedule

import androidcore.DI.scheduler.Scheduler
import androidcore.ViewModel.ApViewModel
import androidcore.ViewModel.Result
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.zalmevex.android.network.models.Request.GroupCourseScheduleRequest
import app.zalmevex.android.network.models.domain.course.FilterContainerDomain
import app.zalmevex.android.network.models.domain.course.GroupCourseSchedulerContainerDomain

class GroupCourseScheduleViewModel(
    private val interactor: GroupCourseScheduleInteractor,
    private val scheduler: Scheduler
) : ApViewModel() {

    private val groupCourseScheduleListLiveData =
        MutableLiveData<Result<List<GroupCourseSchedulerContainerDomain>>>()
    private val groupCourseFilterListLiveData =
        MutableLiveData<Result<FilterContainerDomain>>()


    /**
     * Read-only view, so only this view model can set new values.
     */
    val groupCourseScheduleListDataGetter: LiveData<Result<List<GroupCourseSchedulerContainerDomain>>>
        get() = groupCourseScheduleListLiveData

    val groupCourseFilterListDataGetter: LiveData<Result<FilterContainerDomain>>
        get() = groupCourseFilterListLiveData


    fun getGroupCourseScheduleList(
        courseCatId : Int,groupCourseScheduleRequest: GroupCourseScheduleRequest) = launchRequest {
        interactor.getGroupCourseScheduleList(courseCatId,groupCourseScheduleRequest)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .doOnSubscribe {

            }
            .subscribe({
                groupCourseScheduleListLiveData.value = Result.Success(it)
            }, {
                // Only the throwable's message is kept, and it is null when the throwable carries
                // no message.
                errorLiveData.value = Result.Error(it.message)
            })
    }

    fun getFilterByGroup(token : String,regionCode : String) = launchRequest {
        // Only the region code reaches the interactor.
        interactor.getFilterByGroup(regionCode)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.main())
            .doOnSubscribe {

            }
            .subscribe({
                groupCourseFilterListLiveData.value = Result.Success(it)
            }, {
                errorLiveData.value = Result.Error(it.message)
            })
    }


}
