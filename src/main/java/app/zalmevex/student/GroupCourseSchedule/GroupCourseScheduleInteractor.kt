/*
 * Loads group course schedules, group course filters and the courses main page from CourseAPI, and
 * maps the response DTOs into domain objects. The schedule and main page calls send the stored
 * access token, or null when it is empty, together with the content language labels from
 * UnauthorizedSharedPrefs. The filter call sends only a region code. The class keeps no mutable
 * state of its own, so its methods can be called in any order.
 */
package app.zalmevex.student.GroupCourseSchedule

import androidcore.Utils.Utils
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.mapper.CoursesMainPageMapper
import app.zalmevex.android.network.mapper.GroupCourseScheduleMapper
import app.zalmevex.android.network.models.Request.GroupCourseScheduleRequest
import app.zalmevex.android.network.models.domain.course.CoursesMainPageData
import app.zalmevex.android.network.models.domain.course.FilterContainerDomain
import app.zalmevex.android.network.models.domain.course.GroupCourseFilterDomain
import app.zalmevex.android.network.models.domain.course.GroupCourseFilterOptionDomain
import app.zalmevex.android.network.models.domain.course.GroupCourseSchedulerContainerDomain
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import app.zalmevex.student.ZalmeVexApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.TimeZone

class GroupCourseScheduleInteractor(
    private val courseAPI: CourseAPI,
    private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs,
    private val mapper: CoursesMainPageMapper,
    private val groupCourseScheduleMapper: GroupCourseScheduleMapper,
) {

    // An empty stored token is sent as no token at all
    private fun getAccessToken() = if (ZalmeVexApplication.clientPreferences.accessToken == "") null
    else ZalmeVexApplication.clientPreferences.accessToken

    /**
     * If no request is passed, createQuery builds one for today's date. Because observeOn comes
     * before mapResult and map, the DTO-to-domain mapping runs on the Android main thread. Each
     * day keeps its date and name, and each of that day's courses goes through
     * groupCourseScheduleMapper in the order it arrives.
     */
    fun getGroupCourseScheduleList(courseCatId: Int, groupCourseScheduleRequest: GroupCourseScheduleRequest? = null) =
        courseAPI.getGroupCourseList(getAccessToken(), courseCatId,groupCourseScheduleRequest ?: createQuery())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapResult()
            .map { dataContainer ->
                dataContainer.data.map {
                    GroupCourseSchedulerContainerDomain(
                        dayDate = it.dayDate,
                        dayName = it.dayName,
                        groupCourses = it.groupCourses.map { course ->
                            groupCourseScheduleMapper.deserialize(course)
                        }

                    )
                }
            }


    /**
     * A new request is built on every call, so the date and the device's default time zone ID are
     * read at the moment of the call. The language labels are read from the shared prefs at that
     * same moment.
     */
    private fun createQuery() = GroupCourseScheduleRequest(
        queryDate = Utils.getCurrentDate(),
        timezone = TimeZone.getDefault().id,
        contentLangs = unauthorizedSharedPrefs.getLanguageLabelsForParam()
    )

    /**
     * Copies each filter, and each option inside it, field by field into domain objects in their
     * original order. Unlike the other two calls, it attaches no token or language labels.
     */
    fun getFilterByGroup(regionCode: String) =
        courseAPI.getFilters(regionCode)
            .mapResult()
            .map {dataContainer ->
                dataContainer.data.let { dto ->
                    FilterContainerDomain(
                        groupCourseFilters =  dto.groupCourseFilters.map {
                            GroupCourseFilterDomain(
                                filterId = it.filterId,
                                filterName = it.filterName,
                                options = it.options.map {
                                    GroupCourseFilterOptionDomain(
                                        type = it.type,
                                        value = it.value,
                                        text = it.text
                                    )
                                }
                            )
                        },

                    )
                }
            }

    /**
     * Here map comes before subscribeOn and observeOn, so the main page mapping finishes before
     * the result is handed to the main thread. In the schedule call, by contrast, the mapping runs
     * after that switch.
     */
    fun getCoursesMainPage(): Single<CoursesMainPageData> {
        return courseAPI.getCoursesMainPage(
            authHeader = getAccessToken(),
            contentLangs = unauthorizedSharedPrefs.getLanguageLabelsForParam()
        )
            .map {
                mapper.deserialize(it.data)
            }
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

    }

}
