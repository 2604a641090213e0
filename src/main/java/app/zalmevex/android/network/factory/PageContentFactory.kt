/*
 * Loads the content blocks of one page, chosen by an integer pageCode, as a list of
 * PageSettingsDto inside a BaseResponse.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.PageContentDto.PageSettingsDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PageContentFactory {

    /**
     * Omitting lang sends the device default locale as a language tag such as en-US.
     */
    @GET("/pageContent/{pageCode}")
    @Headers("Content-Type: application/json")
    fun getSettingsContent(
        @Header("Authorization") authHeader: String?,
        @Path("pageCode") pageCode: Int,
        @Query("lang") lang: String = Locale.getDefault().toLanguageTag()
    ): Single<BaseResponse<List<PageSettingsDto>>>
}
