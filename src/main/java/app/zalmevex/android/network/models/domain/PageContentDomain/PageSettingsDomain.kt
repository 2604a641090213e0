/*
 * Data class for one page content entry, compared by all five fields.
 */
package app.zalmevex.android.network.models.domain.PageContentDomain

data class PageSettingsDomain(
        val subContent1: String?,
        val content: String?,
        val contentId: Int,
        val rank: Int,
        val type: String?
)
