/*
 * Declares the Retrofit calls behind the course screens: browsing categories and on-demand
 * courses, requesting and cancelling them, group course profiles and reservations, meeting entry,
 * comments, and finishing and rating a session. Every call wraps its payload in BaseResponse, so
 * callers check success, status, code and message before reading data. Fourteen methods return an
 * RxJava Single that performs the request when subscribed. The three group-course meeting methods
 * are suspend functions that return the body directly. Every method except getFilters takes the
 * Authorization value per call.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.GroupCourseJoinDto
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.Request.FeedBackRequest
import app.zalmevex.android.network.models.Request.GroupCourseScheduleRequest
import app.zalmevex.android.network.models.Request.InstructorScheduleRequest
import app.zalmevex.android.network.models.network.ButtonStatusDto
import app.zalmevex.android.network.models.network.MeetingDto.MeetingCourseResponseDto
import app.zalmevex.android.network.models.network.WaitingRoomDto
import app.zalmevex.android.network.models.network.course.CancelDemandCourseRequestDto
import app.zalmevex.android.network.models.network.course.CheckMemberSuitabilityDto
import app.zalmevex.android.network.models.network.course.CommentsDto
import app.zalmevex.android.network.models.network.course.CoursesMainPageDto
import app.zalmevex.android.network.models.network.course.DemandCourseListContainerDto
import app.zalmevex.android.network.models.network.course.DemandCourseRequestDto
import app.zalmevex.android.network.models.network.course.FilterContainerDto
import app.zalmevex.android.network.models.network.course.FutureDatedOptionsDto
import app.zalmevex.android.network.models.network.course.GroupCourseProfileDto
import app.zalmevex.android.network.models.network.course.GroupCourseReservationResponseDto
import app.zalmevex.android.network.models.network.course.GroupCourseScheduleContainerDto
import app.zalmevex.android.network.models.network.course.InstructorScheduleDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations. A path starting with a slash replaces
 * the base URL's path. A path without one, such as groupCourseReservation, is resolved relative to
 * it.
 */
interface CourseAPI {

  /**
   * The lang default is computed on each call from the device locale, so a US English device sends
   * lang=en-US. Retrofit leaves out a null contentLang query and a null Authorization header.
   */
  @GET("/courseCatList")
  @Headers("Content-Type: application/json")
  fun getCoursesMainPage(
      @Header("Authorization") authHeader: String?,
      @Query("contentLang") contentLangs: String?,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<BaseResponse<CoursesMainPageDto>>

  /**
   * Both path values are required, so region "TR" with category 12 requests
   * /onDemandCourses/TR/12.
   */
  @GET("/onDemandCourses/{regionCode}/{categoryId}")
  @Headers("Content-Type: application/json")
  fun getDemandCourseList(
      @Header("Authorization") authHeader: String?,
      @Path("regionCode") regionCode: String,
      @Path("categoryId") courseCatsId: Int,
      @Query("contentLang") contentLangs: String?,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<BaseResponse<DemandCourseListContainerDto>>

  /**
   * A POST with no body: the course is identified only by the three path segments.
   */
  @POST("/checkMemberSuitability/{regionCode}/{courseType}/{onDemandCourseId}")
  @Headers("Content-Type: application/json")
  fun checkMemberSuitability(
      @Header("Authorization") authHeader: String?,
      @Path("regionCode") regionCode: String,
      @Path("courseType") courseType: String,
      @Path("onDemandCourseId") onDemandCourseId: Int,
  ): Single<BaseResponse<CheckMemberSuitabilityDto>>

  /**
   * Uses the same path shape as checkMemberSuitability but also serializes demandCourseRequest as
   * the JSON body.
   */
  @POST("/onDemandCourseRequest/{regionCode}/{courseType}/{onDemandCourseId}")
  @Headers("Content-Type: application/json")
  fun demandCourseRequest(
      @Header("Authorization") authHeader: String?,
      @Path("regionCode") regionCode: String,
      @Path("courseType") courseType: String,
      @Path("onDemandCourseId") onDemandCourseId: Int,
      @Body demandCourseRequest: DemandCourseRequest
  ): Single<BaseResponse<DemandCourseRequestDto>>

  /**
   * Cancels by a single numeric id in the path and sends no body.
   */
  @POST("/onDemandCourseRequestCancel/{id}")
  @Headers("Content-Type: application/json")
  fun cancelDemandCourseRequest(
      @Header("Authorization") authHeader: String?,
      @Path("id") id: Int
  ): Single<BaseResponse<CancelDemandCourseRequestDto>>

  /**
   * Takes no Authorization parameter, so no user token is sent, and it has no contentLang query.
   */
  @GET("/initialContent/{regionCode}")
  @Headers("Content-Type: application/json")
  fun getFilters(
      @Path("regionCode") regionCode: String,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<BaseResponse<FilterContainerDto>>

  /**
   * The course id is typed as String here and goes into the path as given.
   */
  @POST("/futureDatedOptions/{onDemandCourseId}")
  @Headers("Content-Type: application/json")
  fun getFutureDatedOptions(
      @Header("Authorization") authHeader: String?,
      @Path("onDemandCourseId") onDemandCourseId: String
  ): Single<BaseResponse<FutureDatedOptionsDto>>

  /**
   * The body object is sent as JSON together with the instructor id in the path. The result is a
   * list inside BaseResponse.
   */
  @POST("/instructorSchedule/{instructorId}")
  @Headers("Content-Type: application/json")
  fun getInstructorScheduleList(
      @Header("Authorization") authHeader: String?,
      @Path("instructorId") instructorId: Int,
      @Body instructorScheduleRequest: InstructorScheduleRequest
  ): Single<BaseResponse<List<InstructorScheduleDto>>>

  /**
   * Sends only lang as a query, with no contentLang.
   */
  @GET("/groupCourseProfile/{plannedCourseID}")
  @Headers("Content-Type: application/json")
  fun groupCourseProfile(
      @Header("Authorization") authHeader: String?,
      @Path("plannedCourseID") plannedCourseID: Int,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<BaseResponse<GroupCourseProfileDto>>

  /**
   * Has no body and no leading slash, so the path resolves under the base URL.
   */
  @POST("groupCourseReservation/{plannedCourseID}")
  @Headers("Content-Type: application/json")
  fun groupCourseReservation(
      @Header("Authorization") authHeader: String?,
      @Path("plannedCourseID") plannedCourseID: Int
  ): Single<BaseResponse<GroupCourseReservationResponseDto>>

  /**
   * Must be called from a coroutine. A non-2xx status is thrown as an HttpException instead of
   * being returned.
   */
  @GET("groupCourseWaitingRoom/{meetingId}")
  @Headers("Content-Type: application/json")
  suspend fun groupCourseWaitingRoom(
      @Header("Authorization") authHeader: String?,
      @Path("meetingId") id: Long,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): BaseResponse<WaitingRoomDto>

  /**
   * The Long argument named meetingId fills the plannedCourseID path segment.
   */
  @GET("/groupCourseJoin/{plannedCourseID}")
  @Headers("Content-Type: application/json")
  suspend fun groupCourseJoin(
      @Header("Authorization") authHeader: String?,
      @Path("plannedCourseID") meetingId: Long,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): BaseResponse<GroupCourseJoinDto>

  /**
   * Follows the same calling pattern and meeting id as groupCourseWaitingRoom but yields
   * ButtonStatusDto.
   */
  @GET("groupCourseButtonStatus/{meetingId}")
  @Headers("Content-Type: application/json")
  suspend fun groupCourseButtonStatus(
      @Header("Authorization") authHeader: String?,
      @Path("meetingId") id: Long,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): BaseResponse<ButtonStatusDto>

  /**
   * The type segment is written with CommentType.toString, so COURSE with id 5 requests
   * courseComments/course/5.
   */
  @GET("courseComments/{type}/{id}")
  @Headers("Content-Type: application/json")
  fun comments(
      @Header("Authorization") authHeader: String?,
      @Path("type") type: CommentType,
      @Path("id") id: Int
  ): Single<BaseResponse<CommentsDto>>

  /**
   * Retrofit refuses a null body, so the request body is required.
   */
  @POST("/groupCourseList/{courseCatId}")
  @Headers("Content-Type: application/json")
  fun getGroupCourseList(
      @Header("Authorization") authHeader: String?,
      @Path("courseCatId") courseCatId: Int,
      @Body groupCourseScheduleRequest: GroupCourseScheduleRequest
  ): Single<BaseResponse<List<GroupCourseScheduleContainerDto>>>

  /**
   * Both path values are Strings, and the result reuses MeetingCourseResponseDto.
   */
  @POST("finishCourse/{courseType}/{sessionId}")
  @Headers("Content-Type: application/json")
  fun finishCourse(
      @Header("Authorization") authHeader: String?,
      @Path("courseType") courseType: String,
      @Path("sessionId") sessionId: String
  ): Single<BaseResponse<MeetingCourseResponseDto>>

  /**
   * Posts a FeedBackRequest body. The payload is only a Boolean inside BaseResponse.
   */
  @POST("/giveFeedback/{sessionId}")
  @Headers("Content-Type: application/json")
  fun giveFeedback(
      @Header("Authorization") authHeader: String?,
      @Path("sessionId") sessionId: String,
      @Body feedBackRequest: FeedBackRequest
  ): Single<BaseResponse<Boolean>>

  /**
   * Holds the lowercase URL form for each comment target.
   */
  enum class CommentType(val type: String) {
    INSTRUCTOR("instructor"), COURSE("course");
    // Retrofit converts path arguments with toString, so this override puts instructor or course
    // in the URL instead of the constant names.
    override fun toString() = type
  }
}
