/*
 * Holds one slider entry, whose URLs, region code and title may each be null.
 */
package app.zalmevex.android.network.models.domain.HomeContentDomain

data class MainPageSlidersDomain (
    val contentUrl: String?,
    val id: Int,
    val rankNo: Int,
    val regionCode: String?,
    val slideUrl: String?,
    val title: String?
)
