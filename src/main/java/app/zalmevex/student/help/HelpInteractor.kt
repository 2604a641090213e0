/*
 * Fetches a page's settings content through the factory, unwraps it with mapResult and copies each
 * data item into a PageSettingsDomain, emitting the whole list as one Single.
 */
package app.zalmevex.student.help

import app.zalmevex.android.network.factory.PageContentFactory
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.models.domain.PageContentDomain.PageSettingsDomain
import io.reactivex.rxjava3.core.Single

class HelpInteractor(private val pageContentFactory: PageContentFactory) {

    fun getTermsConditionsContent(token: String?, pageCode: Int): Single<List<PageSettingsDomain>> =
        pageContentFactory.getSettingsContent(token, pageCode).mapResult()
            .map {
                // Arguments are passed by position, so their order must match PageSettingsDomain's
                // parameters; an empty data list yields an empty list.
                return@map it.data.map { result ->
                    PageSettingsDomain(
                        result.subContent1,
                        result.content,
                        result.contentId,
                        result.rank,
                        result.type
                    )
                }
            }
}
