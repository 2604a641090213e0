/*
 * Gathers the account calls: SMS login, device registration, session checks, profile, language,
 * interest and notification settings, purchases, reservations and cancellations. Every call except
 * sendSMS and verifySMS takes a nullable Authorization value, which Retrofit leaves out when it is
 * null. Most responses arrive wrapped in BaseResponse, while heartBeat, buyTransaction and
 * buySubscription decode the body straight into their own type.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.Data
import app.zalmevex.android.network.models.Request.BuyTransaction
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.Request.DeviceInfoContainer
import app.zalmevex.android.network.models.Request.LogoutContainer
import app.zalmevex.android.network.models.Request.MemberProfileUpdateRequest
import app.zalmevex.android.network.models.Request.VerifySms
import app.zalmevex.android.network.models.SmsCodeDto
import app.zalmevex.android.network.models.domain.UserDomain.ActiveSession
import app.zalmevex.android.network.models.network.BuySubscription
import app.zalmevex.android.network.models.network.LoginDto.TokenDto
import app.zalmevex.android.network.models.network.ProfileMiniDto
import app.zalmevex.android.network.models.network.Request.SendSms
import app.zalmevex.android.network.models.network.SubscriptionInfoDto
import app.zalmevex.android.network.models.network.UserDto.DeviceInfoResponseDto
import app.zalmevex.android.network.models.network.UserDto.InterestsDataBody
import app.zalmevex.android.network.models.network.UserDto.InterestsUpdateBody
import app.zalmevex.android.network.models.network.UserDto.LanguageDataBody
import app.zalmevex.android.network.models.network.UserDto.LanguageUpdateBody
import app.zalmevex.android.network.models.network.UserDto.NotificationDto
import app.zalmevex.android.network.models.network.UserDto.UserDetailDto
import app.zalmevex.android.network.models.network.UserDto.UserPreviousReservationDto
import app.zalmevex.android.network.models.network.UserDto.UserProfileDto
import app.zalmevex.android.network.models.network.UserDto.UserReservationDto
import app.zalmevex.android.network.models.network.UserDto.UserTransactionDto.UserTransactionDto
import app.zalmevex.android.network.models.network.course.CancelCourseReservationDto
import app.zalmevex.android.network.models.network.course.CancelDemandCourseRequestDto
import app.zalmevex.android.network.models.network.course.MemberPunishmentInfoDomainDto
import app.zalmevex.android.network.models.network.profile.ProfileDto
import app.zalmevex.android.network.models.network.profile.ProfileOverviewDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAPI {

    /**
     * No Content-Type is declared here; the converter that serializes SendSms supplies the body's
     * media type.
     */
    @POST("/user/sendSMS")
    fun sendSMS(@Body sendSms: SendSms): Single<BaseResponse<SmsCodeDto>>

    /**
     * Like sendSMS, this call takes no Authorization header, so it needs no token; it answers with
     * a TokenDto.
     */
    @POST("/user/verifySMS")
    fun verifySMS(@Body verifySms: VerifySms): Single<BaseResponse<TokenDto>>

    @POST("/user/deviceInfo")
    fun sendDeviceInfo(
        @Header("Authorization") authHeader: String?, @Body sendDevice: DeviceInfoContainer
    ): Single<BaseResponse<DeviceInfoResponseDto>>

    /**
     * The body is read as a bare Boolean rather than as a BaseResponse, so the server's reply must
     * be a plain true or false for the converter to decode it.
     */
    @GET("/heartbeat")
    @Headers("Content-Type: application/json")
    fun heartBeat(
        @Header("Authorization") authHeader: String?,
    ): Single<Boolean>

    @GET("/user/sendVerification")
    @Headers("Content-Type: application/json")
    fun sendVerification(
        @Header("Authorization") token: String?,
    ): Single<BaseResponse<Data?>>

    @GET("/checkActiveSession")
    @Headers("Content-Type: application/json")
    fun checkActiveSession(
        @Header("Authorization") authHeader: String?,
    ): Single<BaseResponse<ActiveSession>>

    /**
     * Omitting lang appends the device locale tag, e.g. /profileOverview?lang=tr-TR.
     */
    @GET("/profileOverview")
    @Headers("Content-Type: application/json")
    fun getProfileOverview(
        @Header("Authorization") token: String?,
        @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
    ): Single<BaseResponse<ProfileOverviewDto?>>

    @GET("/profile")
    @Headers("Content-Type: application/json")
    fun getCustomerProfileDetail(
        @Header("Authorization") authHeader: String?,
    ): Single<BaseResponse<UserProfileDto>>

    @GET("/profileMini")
    @Headers("Content-Type: application/json")
    fun getProfileMini(
        @Header("Authorization") token: String?
    ): Single<BaseResponse<ProfileMiniDto>>

    /**
     * This shares the /profile path with getCustomerProfileDetail. The GET reads a UserProfileDto,
     * while this POST sends a MemberProfileUpdateRequest body and gets back a BaseResponse of
     * nullable Data.
     */
    @POST("/profile")
    @Headers("Content-Type: application/json")
    fun customerProfileUpdate(
        @Header("Authorization") authHeader: String?,
        @Body profileDto: MemberProfileUpdateRequest
    ): Single<BaseResponse<Data?>>

    /**
     * This reads the notification setting; setNotifications writes it by POSTing to the same path
     * with one more segment.
     */
    @GET("/notificationSetting")
    @Headers("Content-Type: application/json")
    fun getNotifications(
        @Header("Authorization") authHeader: String?
    ): Single<BaseResponse<NotificationDto?>>

    @GET("/languages")
    @Headers("Content-Type: application/json")
    fun getLanguages(
        @Header("Authorization") token: String?
    ): Single<BaseResponse<LanguageDataBody?>>

    @POST("/notificationSetting/{onOff}")
    @Headers("Content-Type: application/json")
    fun setNotifications(
        @Header("Authorization") authHeader: String?,
        @Path("onOff") onOff: String
    ): Single<BaseResponse<Any>>

    @Headers("Content-Type: application/json")
    @POST("/user/logout")
    fun logout(
        @Header("Authorization") authHeader: String?,
        @Body logoutContainer: LogoutContainer?
    ): Single<BaseResponse<Boolean>>

    /**
     * Languages are read with a GET into LanguageDataBody and written here with a POST of a
     * LanguageUpdateBody to the same path. This write answers with a ProfileDto rather than with
     * the language list.
     */
    @Headers("Content-Type: application/json")
    @POST("/languages")
    fun updateLanguages(
        @Header("Authorization") token: String?,
        @Body ids: LanguageUpdateBody
    ): Single<BaseResponse<ProfileDto>>

    @GET("/interests")
    @Headers("Content-Type: application/json")
    fun getInterests(
        @Header("Authorization") authHeader: String?
    ): Single<BaseResponse<InterestsDataBody?>>

    /**
     * Interests follow the same read/write split on /interests, but the update's data is typed
     * Any? and carries no model.
     */
    @Headers("Content-Type: application/json")
    @POST("/interests")
    fun updateInterests(
        @Header("Authorization") token: String?,
        @Body ids: InterestsUpdateBody
    ): Single<BaseResponse<Any?>>

    @GET("/subscriptionInfo")
    @Headers("Content-Type: application/json")
    fun getSubscriptionInfo(
        @Header("Authorization") token: String?
    ): Single<BaseResponse<SubscriptionInfoDto>>

    @GET("/user/current")
    @Headers("Content-Type: application/json")
    fun getCustomerDetail(
        @Header("Authorization") authHeader: String?
    ): Single<BaseResponse<UserDetailDto>>

    /**
     * Both purchase calls decode the body straight into UserTransactionDto with no BaseResponse
     * wrapper, so callers read the outcome from that DTO itself.
     */
    @Headers("Content-Type: application/json")
    @POST("/user/buyTransaction")
    fun buyTransaction(
        @Header("Authorization") authHeader: String?, @Body buyTransaction: BuyTransaction
    ): Single<UserTransactionDto>

    @Headers("Content-Type: application/json")
    @POST("/user/buySubscription")
    fun buySubscription(
        @Header("Authorization") accessToken: String?, @Body buySubscriptionBody: BuySubscription
    ): Single<UserTransactionDto>

    @Headers("Content-Type: application/json")
    @POST("/memberReservations")
    fun getMemberReservationList(
        @Header("Authorization") authHeader: String?
    ): Single<BaseResponse<List<UserReservationDto>>>

    @Headers("Content-Type: application/json")
    @POST("/memberPastCourses")
    fun getMemberPastReservationList(
        @Header("Authorization") authHeader: String?
    ): Single<BaseResponse<List<UserPreviousReservationDto>>>

    /**
     * sessionId is a string path segment, unlike the integer ids of the cancel calls below.
     */
    @Headers("Content-Type: application/json")
    @POST("/memberPunishmentInfo/{sessionId}")
    fun getMemberPunishmentInfo(
        @Header("Authorization") authHeader: String?, @Path("sessionId") sessionId: String
    ): Single<BaseResponse<MemberPunishmentInfoDomainDto>>

    /**
     * The two cancelCourseReservation overloads hit the same URL and return the same type. This
     * one posts an empty body, while the overload below sends a DemandCourseRequest as JSON.
     * Kotlin chooses between them by the arguments given.
     */
    @Headers("Content-Type: application/json")
    @POST("/courseReservationCancel/{courseType}/{id}")
    fun cancelCourseReservation(
        @Header("Authorization") authHeader: String?,
        @Path("courseType") courseType: String,
        @Path("id") id: Int
    ): Single<BaseResponse<CancelCourseReservationDto>>

    /**
     * Passing a DemandCourseRequest selects this overload. courseType and id fill the path as
     * above, e.g. courseType = t and id = 12 give /courseReservationCancel/t/12.
     */
    @Headers("Content-Type: application/json")
    @POST("/courseReservationCancel/{courseType}/{id}")
    fun cancelCourseReservation(
        @Header("Authorization") authHeader: String?,
        @Path("courseType") courseType: String,
        @Path("id") id: Int,
        @Body demandCourseRequest: DemandCourseRequest
    ): Single<BaseResponse<CancelCourseReservationDto>>

    /**
     * This cancels by id on a different path from cancelCourseReservation and returns
     * CancelDemandCourseRequestDto. As with the other body-less POSTs, an empty body is sent.
     */
    @Headers("Content-Type: application/json")
    @POST("/onDemandCourseRequestCancel/{id}")
    fun cancelCourseRequest(
        @Header("Authorization") authHeader: String?, @Path("id") id: Int
    ): Single<BaseResponse<CancelDemandCourseRequestDto>>


}
