/*
 * Holds one course category section: its boxes, plus a nullable title, subtitle and region code.
 */
package app.zalmevex.android.network.models.domain.HomeContentDomain

data class MainPageCourseCatsDomain (
    val boxes: List<CategoriesBoxesDomain>,
    val id: Int,
    val rankNo: Int,
    val regionCode: String?,
    val subTitle: String?,
    val title: String?
)
