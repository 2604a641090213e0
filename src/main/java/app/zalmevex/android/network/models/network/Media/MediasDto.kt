/*
 * Groups media details under a page title that, unlike the list, is nullable and reassignable.
 */
package app.zalmevex.android.network.models.network.Media

data class MediasDto(
    var pageTitle: String?,
    val mediaList: List<MediaDetailDto>
)
