/*
 * Home-page course category section. It holds its CategoriesBoxesDto list plus an id and rank, and
 * its region code, titles and timestamps may be null.
 */
package app.zalmevex.android.network.models.network.homecontent

data class MainPageCourseCatsDto(
    val boxes : List<CategoriesBoxesDto>,
    val createdAt : String?,
    val id : Int,
    val rankNo : Int,
    val regionCode : String?,
    val subTitle : String?,
    val title : String?,
    val updatedAt : String?
)
