package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.LiveNowDto
import app.zalmevex.android.network.models.network.explore.ExploreDetailResponse
import app.zalmevex.android.network.models.network.explore.ExploreResponseDto
import app.zalmevex.android.network.models.network.explore.NextReservationResponse

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Unlike the other services, most of these calls return a retrofit2 Response. That gives callers
 * the HTTP status and body, and a non-2xx status is not raised as an error. getLiveNow returns a
 * BaseResponse directly, so a failed status arrives as an error in its Single. None of these paths
 * start with a slash, so each is resolved relative to the base URL's path.
 */
@Suppress("UNUSED")
interface ExploreFactory {

  /** Gets the details of the feature with given id
   * @param authHeader takes AuthHeader of current user
   * @return returns a rest response of ExploreDetailResponse
   */
  @GET("featureDetail/{featureId}")
  fun getFeatureDetail(
      @Header("Authorization") authHeader: String?,
      @Path("featureId") featureId: Long,
      @Query("contentLang") contentLangs: String?,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<Response<ExploreDetailResponse>>

  /** Gets a list of explore features with given offset
   * @param authHeader takes AuthHeader of current user
   * @return returns a rest response of ExploreResponseDto
  */
  @GET("featureList/{offset}")
  fun getFeatureList(
      @Header("Authorization") authHeader: String?,
      @Path("offset") offset: Int,
      @Query("contentLang") contentLangs: String?,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<Response<ExploreResponseDto>>

  /**
   * Gets the live now content
   * @param authHeader takes AuthHeader of current user
   * @return returns a rest response of LiveNowDto
   */
  @GET("featureLiveNow")
  fun getLiveNow(
      @Header("Authorization") authHeader: String?,
      @Query("contentLang") contentLangs: String?,
      @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
  ): Single<BaseResponse<LiveNowDto>>

  /** Gets next nearest reservation for this user
   */
  @GET("memberNextReservation")
  fun getNextReservation(
      @Header("Authorization") authHeader: String?
  ): Single<Response<NextReservationResponse>>
}
