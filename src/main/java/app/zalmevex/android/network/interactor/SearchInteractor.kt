/*
 * Runs keyword searches and fetches popular keywords through SearchAPI, passing the token from
 * accessToken() with each request. Both calls build a Single that runs the request on the io
 * scheduler, unwraps the response with mapResult, and then maps it into domain values. The search
 * request also sends the content-language labels from unauthorizedSharedPrefs. Courses in the
 * search result go through FeaturedCourseMapper, while instructors are built inline.
 */
package app.zalmevex.android.network.interactor

import app.zalmevex.android.network.factory.SearchAPI
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.mapper.FeaturedCourseMapper
import app.zalmevex.android.network.models.domain.SearchResult
import app.zalmevex.android.network.models.domain.InstructorDomain.Instructor
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SearchInteractor(private val searchApi: SearchAPI,
                        private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs,
                        private val featuredCourseMapper: FeaturedCourseMapper) : Interactor {

    /**
     * Nothing is sent until the returned Single is subscribed; the CharSequence query is turned
     * into a plain String for the API.
     */
    fun doSearch(searchQuery: CharSequence): Single<SearchResult> {
        return searchApi.doSearch(accessToken(), searchQuery.toString()
                                                   , contentLang = unauthorizedSharedPrefs.getLanguageLabelsForParam())
                .subscribeOn(Schedulers.io())
                .mapResult()
                .map { it.data }
                .map { it.sub }
                .map { dto ->
                    SearchResult(dto.courses?.map { featuredCourseMapper.deserialize(it) } ?: listOf(),
                                 dto.instructors?.map {
                                     // This matches the instructor mapping in ContentMapper: a
                                     // null expertises becomes an empty string, courseCatId is
                                     // converted with toInt(), and about is left null.
                                     Instructor(
                                         id = it.userId,
                                         picture = it.picture,
                                         expertises = it.expertises ?: "",
                                         instructor = it.instructor,
                                         courseCatId = it.courseCatId.toInt(),
                                         rating = it.score,
                                         studentCount = it.finishedSessionCount,
                                         about = null
                                     )
                                 } ?: listOf())
                }
    }

    /**
     * Emits only the keyword strings, in the order the response lists them.
     */
    fun getSuggestions(): Single<List<String>> {
        return searchApi.getPopularKeywords(accessToken())
                .subscribeOn(Schedulers.io())
                .mapResult()
                .map { it.data.keywords.map { it.keyword } }
    }

}
