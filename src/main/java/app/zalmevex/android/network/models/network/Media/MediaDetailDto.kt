/*
 * Immutable record of one media item: mediaId, title, previousMediaId and nextMediaId may be null,
 * and every other field is required.
 */
package app.zalmevex.android.network.models.network.Media

data class MediaDetailDto(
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
