/*
 * Fetches the instructors of one category id as InstructorsDto inside a BaseResponse.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.InstructorDto.InstructorsDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface InstructorsAPI {

    /**
     * Unlike the slash-led paths in the other interfaces, this path is relative, so Retrofit
     * resolves it under the base URL's own path rather than from the host root.
     */
    @GET("instructorList/{categoryId}")
    @Headers("Content-Type: application/json")
    fun instructorsByCategory(
        @Header("Authorization") authHeader: String?,
        @Path("categoryId") categoryId: Int,
        @Query("contentLang") contentLangs: String?,
        @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
    ): Single<BaseResponse<InstructorsDto>>

}
