/*
 * Declares two feedback calls: reading a session's info and posting feedback for that session.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.Data
import app.zalmevex.android.network.models.network.FeedbackItem
import app.zalmevex.android.network.models.network.SessionInfoDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedbackApi {

  /**
   * Session ids are Strings, and lang defaults to the device locale tag on each call.
   */
  @GET("/sessionInfo/{sessionId}")
  fun getSessionInfo(
      @Header("Authorization") authHeader: String?,
      @Path("sessionId") sessionId: String,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<BaseResponse<SessionInfoDto>>

  /**
   * Shares the giveFeedback route with CourseAPI.giveFeedback but sends a FeedbackItem body and
   * reads a nullable Data payload.
   */
  @POST("/giveFeedback/{sessionId}")
  fun sendFeedback(
      @Header("Authorization") authHeader: String?,
      @Path("sessionId") sessionId: String,
      @Body feedbackItem: FeedbackItem
  ): Single<BaseResponse<Data?>>
}
