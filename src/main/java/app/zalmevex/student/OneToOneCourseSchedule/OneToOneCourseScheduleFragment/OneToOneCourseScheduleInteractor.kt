/*
 * Wraps the course API calls behind the one-to-one scheduling screen, returning each as an RxJava
 * Single. Each method passes the token and its arguments to one CourseAPI endpoint and sends the
 * reply through mapResult. It then copies the reply's data payload field by field into a domain
 * model, so callers only handle domain types. The class keeps no state of its own beyond the
 * injected API.
 */
package app.zalmevex.student.OneToOneCourseSchedule.OneToOneCourseScheduleFragment

import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.Request.InstructorScheduleRequest
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.FutureDatedOptions
import app.zalmevex.android.network.models.domain.course.InstructorScheduleDomain

import io.reactivex.rxjava3.core.Single

/**
 * Koin builds this through a factory, so each injection gets a new instance around the shared
 * CourseAPI.
 */
class OneToOneCourseScheduleInteractor(private val courseAPI: CourseAPI) {

    fun getInstructorScheduleList(
        token: String,
        instructorId: Int,
        instructorScheduleRequest: InstructorScheduleRequest
    ): Single<List<InstructorScheduleDomain>> {
        // The reply's data is a list, so the outer map handles the whole response and the inner
        // map turns each entry into one domain slot; an empty list stays empty.
        return courseAPI.getInstructorScheduleList(token,instructorId,instructorScheduleRequest).mapResult()
            .map {
                it.data.map {
                    // All arguments are positional, so their order must match the constructor's
                    // parameters; swapping two values of the same type would still compile.
                    InstructorScheduleDomain(
                    it.isSlotOpen,
                    it.slotEndHour,
                    it.slotStartHour,
                    it.slotType,
                    it.plannedCourses,
                    it.leftQuote,
                    it.title, it.courseId)
                }
            }
    }

    fun checkMemberSuitability(
        token: String,
        regionCode:String,
        courseType:String,
        onDemandCourseId:Int,
    ) : Single<CheckMemberSuitabilityDomain> {
        // Takes the same region, course type and course id as demandCourseRequest but no body, and
        // returns balance, price and duration limits.
        return courseAPI.checkMemberSuitability(token,regionCode,courseType,onDemandCourseId).mapResult()
            .map {
                CheckMemberSuitabilityDomain(
                    it.data.isBalanceInsufficient,
                    it.data.hasOpenRequest,
                    it.data.isInstructorAvailable,
                    it.data.userBalance,
                    it.data.price,
                    it.data.priceCurrencyName,
                    it.data.minDuration,
                    it.data.maxDuration
                )
            }
    }

    fun demandCourseRequest(
        token : String,
        regionCode : String,
        courseType : String,
        onDemandCourseId: Int,
        demandCourseRequest: DemandCourseRequest,
    ): Single<DemandCourseRequestDomain> {
        return courseAPI.demandCourseRequest(
            token,
            regionCode,courseType,onDemandCourseId,demandCourseRequest).mapResult().map {
            // Seventeen positional values carry most suitability fields plus the request id,
            // requested and expiry times, slot availability and booking flags; keep their order
            // aligned with the constructor.
            DemandCourseRequestDomain(
                it.data.isBalanceInsufficient,
                it.data.hasOpenRequest,
                it.data.id,
                it.data.requestedStartTime,
                it.data.requestedEndTime,
                it.data.expirationTime,
                it.data.createdAt,
                it.data.isInstructorAvailable,
                it.data.minDuration,
                it.data.price,
                it.data.priceCurrencyName,
                it.data.userBalance,
                it.data.isSlotAvailable,
                it.data.isMemberSlotAvailable,
                it.data.isPreapprovable,
                it.data.duration,
                it.data.isBooked
            )
        }
    }

    fun cancelCourseRequest(
        token : String,
        onDemandCourseId: Int,
        demandCourseRequest: DemandCourseRequest,
    ): Single<CancelDemandCourseRequestDomain>  {
        // Only the token and course id reach the endpoint, and the reply is reduced to its status
        // field.
        return courseAPI.cancelDemandCourseRequest(token,onDemandCourseId).mapResult().map {
            CancelDemandCourseRequestDomain(
                it.data.status)
        }
    }

    fun getFutureDatedOptions(
        token : String,
        onDemandCourseId: Int,
    ): Single<FutureDatedOptions> {
        // The endpoint takes the course id as text, so an id of 42 is sent as "42".
        return courseAPI.getFutureDatedOptions(token,onDemandCourseId.toString()).mapResult().map {
            FutureDatedOptions(
                it.data.instructorName,
                it.data.instructorSurname,
                it.data.price,
                it.data.currencyName,
                it.data.userBalance,
                it.data.options)
        }
    }
}
