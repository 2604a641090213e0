/*
 * Home-page category box. Only id, courseCatId and rankNo are non-null, while the text, picture
 * and timestamp fields may be null.
 */
package app.zalmevex.android.network.models.network.homecontent

data class CategoriesBoxesDto(
    val boxType : String?,
    val courseCatId : Int,
    val createdAt : String?,
    val id : Int,
    val picture : String?,
    val rankNo : Int,
    val title : String?,
    val updatedAt : String?
)
