/*
 * Turns UserAPI responses for current reservations, past reservations and cancellations into
 * domain objects, each method returning a Single. Every method passes the API call through
 * mapResult and then a map that builds the domain type, so callers see domain models rather than
 * network models. Only the courseId overload of cancelCourseReservation picks its own threads; the
 * other methods leave scheduling to whoever subscribes.
 */
package app.zalmevex.student.mainActivity.fragment.reservationFragment

import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.interactor.Interactor
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.domain.UserDomain.UserPreviousReservationDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserReservationDomain
import app.zalmevex.android.network.models.domain.course.CancelCourseReservationDomain
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ReservationInteractor(private val userAPI: UserAPI) : Interactor {

    //Get Reservations
    fun getUserInstantsReservationList(token: String): Single<List<UserReservationDomain>> =
        userAPI.getMemberReservationList(token).mapResult().map {
            // Each item of data becomes one UserReservationDomain in the same order, so an empty
            // data list yields an empty list.
            it.data.map {
                UserReservationDomain(
                    it.leftMinsToExpire,
                    it.slotDuration,
                    it.slotId,
                    it.slotPicture,
                    it.slotStartTime,
                    it.slotStatus,
                    it.slotTitle,
                    it.slotType,
                    it.instructorId,
                    it.courseId
                )
            }
        }

    //Get User Previous Reservations
    fun getUserPreviousReservationList(token: String): Single<List<UserPreviousReservationDomain>> =
        userAPI.getMemberPastReservationList(token).mapResult().map {
            // Same one-to-one mapping as the current list, but built from payment and end-time
            // fields instead of expiry and duration.
            it.data.map {
                UserPreviousReservationDomain(
                    it.paidAmount,
                    it.paidCurrencyName,
                    it.slotEndTime,
                    it.slotPicture,
                    it.slotStartTime,
                    it.slotStatus,
                    it.slotTitle,
                    it.slotType,
                    it.instructorId,
                    it.slotInstructor
                )
            }
        }

    //Cancel course reservation
    fun cancelCourseReservation(
        token: String?, courseType: String,
        slotId: Int, demandCourseRequest: DemandCourseRequest
    ): Single<CancelCourseReservationDomain> =
        userAPI.cancelCourseReservation(token, courseType, slotId, demandCourseRequest).mapResult().map {
            // The response content is not read; any success maps to an empty
            // CancelCourseReservationDomain.
            CancelCourseReservationDomain()
        }

    //Cancel course request
    fun cancelCourseRequest(token: String, slotId: Int): Single<CancelDemandCourseRequestDomain> =
        userAPI.cancelCourseRequest(token, slotId).mapResult().map {
            // Only the status field of the response data is kept.
            CancelDemandCourseRequestDomain(it.data.status)
        }

    /**
     * Sends the fixed type "reservation" with the token from accessToken(). The request runs on
     * the io scheduler, and the result is delivered on the Android main thread.
     */
    fun cancelCourseReservation(courseId: Int): Single<CancelCourseReservationDomain> =
        userAPI.cancelCourseReservation(accessToken(), "reservation", courseId).subscribeOn(Schedulers.io())
            .mapResult().map { CancelCourseReservationDomain() }.observeOn(AndroidSchedulers.mainThread())
}
