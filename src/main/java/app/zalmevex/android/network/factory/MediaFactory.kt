/*
 * Reads media in two steps: first a list for a course category and media type, then the detail of
 * one media item by id.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.Media.MediaDetailDto
import app.zalmevex.android.network.models.network.Media.MediasDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface MediaFactory {

    /**
     * mediaType is a free string that Retrofit URL-encodes into the path, including any slash.
     * lang falls back to the device locale tag when omitted.
     */
    @GET("/mediaList/{courseCatId}/{mediaType}")
    @Headers("Content-Type: application/json")
    fun getMediaList(
        @Header("Authorization") authHeader: String?,
        @Path("courseCatId") courseCatId: Int,
        @Path("mediaType") mediaType: String,
        @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
    ): Single<BaseResponse<MediasDto>>

    /**
     * The argument named courseCatId fills the {mediaId} segment, so the media id is passed there.
     */
    @GET("/mediaDetail/{mediaId}")
    @Headers("Content-Type: application/json")
    fun getMediaDetail(
        @Header("Authorization") authHeader: String?,
        @Path("mediaId") courseCatId: Int
    ): Single<BaseResponse<MediaDetailDto>>
}
