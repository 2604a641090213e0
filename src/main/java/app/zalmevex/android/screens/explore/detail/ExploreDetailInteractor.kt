/*
 * Loads one explore feature from the network and maps it into the ExploreDetail model that the
 * screen binds. getExploreDetail runs the request on the IO scheduler, delivers on the main
 * thread, unwraps the response body and converts the DTO through toExploreDetail, which uses
 * ContentMapper for each content item. getCredits reads the stored access token and fetches a
 * balance, with -1 as the fallback value.
 */
package app.zalmevex.android.screens.explore.detail

import app.zalmevex.android.network.factory.ExploreFactory
import app.zalmevex.android.network.mapper.ContentMapper
import app.zalmevex.android.network.models.network.explore.ExploreDetailDto
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import app.zalmevex.student.ZalmeVexApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class ExploreDetailInteractor(
    private val exploreFactory: ExploreFactory,
    private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs,
    private val contentMapper: ContentMapper,
) {
    /**
     * Language labels from UnauthorizedSharedPrefs go with each request. A missing body or data
     * makes !! throw, and the Single delivers this as an error to the subscriber.
     */
    fun getExploreDetail(accessToken: String, featureId: Long): Single<ExploreDetail> =
        exploreFactory.getFeatureDetail(accessToken, featureId, unauthorizedSharedPrefs.getLanguageLabelsForParam())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { response ->
                response.body()?.data!!
            }
            .map { exploreDetailDto ->
                toExploreDetail(exploreDetailDto)
            }

    private fun toExploreDetail(dto: ExploreDetailDto): ExploreDetail {
        val imageInfo = ImageInfo(
            dto.imageUrl,
            dto.dimensions.width,
            dto.dimensions.height
            )
        // When contents is null the result stays null and does not become an empty list.
        val contents = dto.contents?.map { contentMapper.deserialize(it) }
        // A button is built only when listType is exactly "button". Missing text or action become
        // "", so a null buttonAction makes the fragment's buttonClick fall back to url.
        val button = if (dto.listType == "button") {
            ButtonData(
                    dto.buttonText ?: "",
                dto.buttonAction ?: "",
                dto.url
                    )
        } else null
        return ExploreDetail(
            imageInfo,
            dto.title,
            dto.body,
            dto.description,
            contents,
            button,
            )
    }

    /**
     * Returns -1 without any network call when no token is stored, and also when the response has
     * no body, data or balance.
     */
    fun getCredits(): Single<Int> {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
        return accessToken?.let { token ->
            exploreFactory.getNextReservation(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response ->
                    response.body()?.data?.balance ?: -1
                }
        } ?: Single.just(-1)
    }

}
