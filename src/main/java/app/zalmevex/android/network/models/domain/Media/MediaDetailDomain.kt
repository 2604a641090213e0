/*
 * Details of one media item. Only mediaId, title and the previous and next ids may be null.
 */
package app.zalmevex.android.network.models.domain.Media

data class MediaDetailDomain(
    val mediaId: Int?,
    val title: String?,
    val duration: Int,
    val picture: String,
    val subTitle: String,
    val pageTitle: String,
    val mediaType: String,
    val mediaUrl: String,
    val backgroundPicture: String,
    val previousMediaId: Int?,
    val nextMediaId: Int?
)
