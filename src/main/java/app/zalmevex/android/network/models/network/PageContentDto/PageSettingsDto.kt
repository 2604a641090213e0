/*
 * Describes one page content entry with its text, identifier, rank and type.
 */
package app.zalmevex.android.network.models.network.PageContentDto

data class PageSettingsDto(
    val subContent1: String?,
    val content: String?,
    val contentId: Int,
    val rank: Int,
    val type: String?
)
