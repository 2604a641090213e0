/*
 * Declares the single call that fetches home screen content for one region code.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.homecontent.HomeContentDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeContentFactory {

    /**
     * Retrofit omits a null authHeader, and lang comes from the device locale unless a value is
     * passed.
     */
    @GET("/homeContent/{regionCode}")
    fun getHomeContent(@Header("Authorization") authHeader: String?,
                        @Path("regionCode") regionCode: String,
                        @Query("lang") lang: String = Locale.getDefault().toLanguageTag()): Single<BaseResponse<HomeContentDto>>
}
