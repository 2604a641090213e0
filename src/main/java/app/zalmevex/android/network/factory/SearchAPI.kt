/*
 * Runs a text search and fetches popular keywords; both are localized through a lang query
 * parameter.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.SearchResultDto
import app.zalmevex.android.network.models.network.SuggestionsDto

import io.reactivex.rxjava3.core.Single

import java.util.Locale

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SearchAPI {

    /**
     * language has a default, but contentLang after it does not, so a Kotlin caller that keeps the
     * default must pass contentLang by name. A null contentLang omits it, so doSearch(token,
     * "yoga", contentLang = null) sends only q and lang.
     */
    @GET("/search")
    fun doSearch(
        @Header("Authorization") accessToken: String?,
        @Query("q") query: String,
        @Query("lang") language: String = Locale.getDefault().toLanguageTag(),
        @Query("contentLang") contentLang: String?,
    ): Single<BaseResponse<SearchResultDto>>

    @GET("/popularKeywords")
    fun getPopularKeywords(
        @Header("Authorization") authHeader: String?,
        @Query("lang") language: String = Locale.getDefault().toLanguageTag()
    ): Single<BaseResponse<SuggestionsDto>>

}
