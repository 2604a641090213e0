/*
 * Wraps the course API calls used by the trainers list and turns each network result into a domain
 * object. Each of the four methods forwards its arguments to one CourseAPI call and runs mapResult
 * on the returned Single. It then casts the result's data to the expected DTO and copies that
 * DTO's fields into a domain type. Only the list call also reads the shared preferences, to pass
 * language labels as an extra request parameter.
 */
package app.zalmevex.student.trainersList

import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseListContainerDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseListDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain
import app.zalmevex.android.network.models.network.course.CancelDemandCourseRequestDto
import app.zalmevex.android.network.models.network.course.CheckMemberSuitabilityDto
import app.zalmevex.android.network.models.network.course.DemandCourseListContainerDto
import app.zalmevex.android.network.models.network.course.DemandCourseRequestDto
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs

import io.reactivex.rxjava3.core.Single

/**
 * Keeps no state beyond the two injected dependencies, so calls can run in any order.
 */
class TrainersListInteractor(private val courseAPI: CourseAPI, private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs) {

    /**
     * Builds a Single that, when subscribed, fetches the on-demand course list for a region and
     * course category.
     */
    fun getTrainersList(token: String, regionCode: String,courseCatsId: Int): Single<DemandCourseListContainerDomain> {
        return courseAPI
            .getDemandCourseList(
                token,
                regionCode,
                courseCatsId,
                unauthorizedSharedPrefs.getLanguageLabelsForParam()
            )
            .mapResult()
            .map {
                // If data is not this DTO type, the cast throws inside map, and RxJava delivers
                // that exception as the Single's error.
                val response = it.data as DemandCourseListContainerDto
                // Each entry in courses becomes one DemandCourseListDomain, so an empty list
                // yields a container with no entries. Arguments are positional, so their order
                // must match the domain constructor's parameter order.
                DemandCourseListContainerDomain(response.courses.map { category ->
                    DemandCourseListDomain(
                        category.id,
                        category.instructorId,
                        category.name,
                        category.surname,
                        category.picture,
                        category.minDuration,
                        category.onlineStatus,
                        category.rankNo,
                        category.maxPossibleCourseDuration,
                        category.price,
                        category.priceCurrencyName
                    )
                })
            }
    }

    /**
     * Asks the server whether the member can book this course; the result carries balance,
     * availability and duration limits.
     */
    fun checkMemberSuitability(token: String, regionCode: String, courseType: String, onDemandCourseId: Int): Single<CheckMemberSuitabilityDomain> {
        return courseAPI.checkMemberSuitability(token, regionCode, courseType, onDemandCourseId)
            .mapResult()
            .map {
                val response = it.data as CheckMemberSuitabilityDto
                // Uses the DTO as receiver, so the bare names below are read from the response.
                response.run {
                    CheckMemberSuitabilityDomain(
                        isBalanceInsufficient,
                        hasOpenRequest,
                        isInstructorAvailable,
                        userBalance,
                        price,
                        priceCurrencyName,
                        minDuration,
                        maxDuration
                    )
                }
            }
    }

    /**
     * Sends the booking body unchanged together with the course type and id.
     */
    fun demandCourseRequest(token: String, regionCode: String, courseType: String, onDemandCourseId: Int, demandCourseRequest: DemandCourseRequest): Single<DemandCourseRequestDomain> {
        return courseAPI.demandCourseRequest(token, regionCode, courseType, onDemandCourseId, demandCourseRequest)
            .mapResult()
            .map {
                val response = it.data as DemandCourseRequestDto
                response.run {
                    // Seventeen positional arguments, several of them likely of the same type, so
                    // a reordering could still compile while mixing up values.
                    DemandCourseRequestDomain(
                        isBalanceInsufficient,
                        hasOpenRequest,
                        id,
                        requestedStartTime,
                        requestedEndTime,
                        expirationTime,
                        createdAt,
                        isInstructorAvailable,
                        minDuration,
                        price,
                        priceCurrencyName,
                        userBalance,
                        isSlotAvailable,
                        isMemberSlotAvailable,
                        isPreapprovable,
                        duration,
                        isBooked
                    )
                }
            }
    }

    /**
     * Unlike the other calls, this one takes no region code or course type.
     */
    fun cancelCourseRequest(token: String, onDemandCourseId: Int): Single<CancelDemandCourseRequestDomain> {
        return courseAPI.cancelDemandCourseRequest(token, onDemandCourseId)
            .mapResult()
            .map {
                val response = it.data as CancelDemandCourseRequestDto
                response.run {
                    // Only the status is carried into the domain result.
                    CancelDemandCourseRequestDomain(response.status)
                }
            }
    }
}
