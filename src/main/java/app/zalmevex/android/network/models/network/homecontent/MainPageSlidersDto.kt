/*
 * Holds one main-page slider entry with its rank, region, links, titles and timestamps; only id
 * and rankNo are non-nullable.
 */
package app.zalmevex.android.network.models.network.homecontent

data class MainPageSlidersDto(
    val contentType: String?,
    val contentUrl: String?,
    val createdAt: String?,
    val id: Int,
    val rankNo: Int,
    val regionCode: String?,
    val slideType: String?,
    val slideUrl: String?,
    val subTitle: String?,
    val title: String?,
    val updatedAt: String?
)
