/*
 * Wraps course and user API calls in RxJava streams that emit domain objects built from each
 * response's data. Each call passes through mapResult before its map step, and that map step
 * copies fields from the response's data into a domain constructor. Most methods take a token from
 * the caller, while getCourseDetail and the one-argument reservation read it from the application
 * prefs through getAccessToken. The profile stream re-queries the course every time the
 * dialog-close holder emits, so an open screen stays current after a dialog is dismissed.
 */
package app.zalmevex.student.GroupCourseProfile

import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.interactor.Interactor
import app.zalmevex.android.network.mapper.CommentMapper
import app.zalmevex.android.network.mapper.CommentsMapper
import app.zalmevex.android.network.mapper.ContentMapper
import app.zalmevex.android.network.mapper.GroupCourseProfileMapper
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.domain.UserDomain.UserDetailDomain
import app.zalmevex.android.network.models.domain.course.CancelDemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.CheckMemberSuitabilityDomain
import app.zalmevex.android.network.models.domain.course.DemandCourseRequestDomain
import app.zalmevex.android.network.models.domain.course.GroupCourseProfile
import app.zalmevex.android.network.models.domain.course.GroupCourseReservationResponse
import app.zalmevex.android.network.models.network.course.GroupCourseProfileDto
import app.zalmevex.android.screens.explore.util.ICourseTimeParser
import app.zalmevex.android.screens.subscribenow.DialogCloseEventHolder
import app.zalmevex.student.ZalmeVexApplication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class GroupCourseProfileInteractor(
    private val courseAPI: CourseAPI,
    private val userAPI: UserAPI,
    private val dateParser: ICourseTimeParser,
    private val commentMapper: CommentMapper,
    private val commentsMapper: CommentsMapper,
    private val contentMapper: ContentMapper,
    private val groupCourseProfileMapper: GroupCourseProfileMapper,
    private val dialogCloseEventHolder: DialogCloseEventHolder
) : Interactor {

    /**
     * Copies the eight customer fields by position, so reordering UserDetailDomain's parameters
     * would silently swap values that share a type.
     */
    fun getCurrentUser(token: String): Single<UserDetailDomain> {
        return userAPI
            .getCustomerDetail(token)
            .mapResult()
            .map {
                UserDetailDomain(
                    it.data.balance,
                    it.data.email,
                    it.data.id,
                    it.data.isPhoneConfirmed,
                    it.data.password,
                    it.data.phoneNumber,
                    it.data.regionCode,
                    it.data.role
                )
            }
    }

    /**
     * Passes token, region code, course type and course id straight through, then keeps only the
     * suitability flags, balance, price and duration limits from the response.
     */
    fun checkMemberSuitability(
        token: String, regionCode: String, courseType: String, onDemandCourseId: Int
    ): Single<CheckMemberSuitabilityDomain> {
        return courseAPI
                .checkMemberSuitability(token, regionCode, courseType, onDemandCourseId)
                .mapResult()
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

    // An empty stored token is treated as no token
    private fun getAccessToken(): String? {
        val accessToken = ZalmeVexApplication.prefs.accessToken
        return if (accessToken == "") {
            null
        } else {
            accessToken
        }
    }

    // Loads the course once, then reloads it each time a dialog is closed
    fun getGroupCourseProfileAutoToken(courseId: Int): Observable<GroupCourseProfile> {
        return dialogCloseEventHolder
            .dialogCloseEventObservable
            .flatMapSingle {
                getCourseDetail(courseId)
            }
            .startWith(getCourseDetail(courseId))
    }

    private fun getCourseDetail(courseId: Int): Single<GroupCourseProfile> {
        // getAccessToken runs when getCourseDetail is called, not at subscription, so the initial
        // Single captures the token when the stream is built, while each reload reads it anew per
        // close event.
        return courseAPI
            .groupCourseProfile(this.getAccessToken(), courseId)
            .mapResult()
            .map(::map)
    }

    /**
     * Unwraps the response envelope and hands only its data to the profile mapper; used as a
     * method reference by getCourseDetail.
     */
    private fun map(it: BaseResponse<GroupCourseProfileDto>): GroupCourseProfile {
        return groupCourseProfileMapper.deserialize(it.data)
    }

    /**
     * Sends the request body together with the path parameters, and maps seventeen response fields
     * by position into DemandCourseRequestDomain, so their order must match that constructor.
     */
    fun demandCourseRequest(
        token: String, regionCode: String, courseType: String, onDemandCourseId: Int,demandCourseRequest: DemandCourseRequest
    ): Single<DemandCourseRequestDomain> {
        return courseAPI
                .demandCourseRequest(token, regionCode, courseType, onDemandCourseId, demandCourseRequest)
                .mapResult()
                .map {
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

    /**
     * Only the course id and token reach the API; the result is reduced to the returned status.
     */
    fun cancelCourseRequest(
        token: String, onDemandCourseId: Int,demandCourseRequest: DemandCourseRequest
    ): Single<CancelDemandCourseRequestDomain> {
        return courseAPI
                .cancelDemandCourseRequest(token,onDemandCourseId)
                .mapResult()
                .map {
                    CancelDemandCourseRequestDomain(
                            it.data.status
                    )
                }
    }


    /**
     * Leaves threading to the caller, unlike the one-argument overload, and builds the response
     * without the message.
     */
    fun makeGroupCourseReservation(token: String, plannedCourseID:Int): Single<GroupCourseReservationResponse> {
        return courseAPI
                .groupCourseReservation(token, plannedCourseID)
                .mapResult()
                .map {
                    GroupCourseReservationResponse(
                            it.data.isBalanceInsufficient,
                            it.data.courseCatId,
                            it.data.hasQuote,
                            it.data.isBooked,
                            it.data.isMemberSlotAvailable,
                            it.data.userBalance,
                            it.data.priceCurrencyName,
                            it.data.price
                    )
                }
    }

    fun makeGroupCourseReservation(plannedCourseID:Int): Single<GroupCourseReservationResponse> {
        // Reads the stored token, sends null when it is empty, and then subscribes on the io
        // scheduler and delivers results on the Android main thread.
        return courseAPI
                .groupCourseReservation(this.getAccessToken(), plannedCourseID)
                .mapResult()
                .map {
                    // Unlike the token overload, this passes the envelope's message as a ninth
                    // argument, which comes from the response itself rather than its data.
                    GroupCourseReservationResponse(
                            it.data.isBalanceInsufficient,
                            it.data.courseCatId,
                            it.data.hasQuote,
                            it.data.isBooked,
                            it.data.isMemberSlotAvailable,
                            it.data.userBalance,
                            it.data.priceCurrencyName,
                            it.data.price,
                            it.message
                    )
                }.subscribeOn(
                        Schedulers.io()
                ).observeOn(
                        AndroidSchedulers.mainThread()
                )
    }
}
