/*
 * Declares the Retrofit calls for one instructor: loading a profile, following and unfollowing,
 * and reading or requesting private lessons, each keyed by an integer instructorId in the URL
 * path. Every call sends a fixed JSON Content-Type header and returns an RxJava Single wrapping a
 * BaseResponse. A null authHeader makes Retrofit leave the Authorization header out.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.Request.InstructorProfileRequest
import app.zalmevex.android.network.models.Data
import app.zalmevex.android.network.models.network.InstructorDto.InstructorProfileDto
import app.zalmevex.android.network.models.network.PrivateLessonInfoDto
import app.zalmevex.android.network.models.network.PrivateLessonRequest

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface InstructorFactory {

    /**
     * The profile is fetched with POST so the InstructorProfileRequest can travel as the JSON
     * body. A null contentLangs drops that query parameter, and omitting lang sends the device
     * locale tag read at call time, e.g. /instructorProfile/7?lang=en-US.
     */
    @POST("/instructorProfile/{instructorId}")
    @Headers("Content-Type: application/json")
    fun instructorProfileDetail(
        @Header("Authorization") authHeader: String?,
        @Path("instructorId") instructorId: Int,
        @Body instructorProfileRequest: InstructorProfileRequest,
        @Query("contentLang") contentLangs: String?,
        @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
    ): Single<BaseResponse<InstructorProfileDto>>

    @PUT("/followInstructor/{instructorId}")
    @Headers("Content-Type: application/json")
    fun followInstructor(
        @Header("Authorization") authHeader: String?,
        @Path("instructorId") instructorId: Int
    ): Single<BaseResponse<Data>>

    @DELETE("/followInstructor/{instructorId}")
    @Headers("Content-Type: application/json")
    fun unfollowInstructor(
        @Header("Authorization") authHeader: String?,
        @Path("instructorId") instructorId: Int
    ): Single<BaseResponse<Data>>

    @GET("/privateCourse/{instructorId}")
    @Headers("Content-Type: application/json")
    fun getPrivateLessonInfo(
        @Header("Authorization") authHeader: String?,
        @Path("instructorId") instructorId: Int
    ): Single<BaseResponse<PrivateLessonInfoDto>>

    @POST("/privateCourse/{instructorId}")
    @Headers("Content-Type: application/json")
    fun requestPrivateLesson(
        @Header("Authorization") authHeader: String?,
        @Path("instructorId") instructorId: Int,
        @Body privateLessonRequest: PrivateLessonRequest
    ): Single<BaseResponse<Boolean>>

}
