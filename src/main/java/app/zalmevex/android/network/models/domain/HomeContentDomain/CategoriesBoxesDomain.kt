/*
 * Plain data holder for one category box, with nullable type, picture and title.
 */
package app.zalmevex.android.network.models.domain.HomeContentDomain

data class CategoriesBoxesDomain (
    val boxType: String?,
    val courseCatId: Int,
    val id: Int,
    val picture: String?,
    val rankNo: Int,
    val title: String?
)
