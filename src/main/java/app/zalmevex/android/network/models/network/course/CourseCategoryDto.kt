/*
 * Maps one course category from JSON, with each field bound to the key of the same name and both
 * timestamps read as ZonedDateTime.
 */
package app.zalmevex.android.network.models.network.course

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

class CourseCategoryDto(
    @SerializedName("id") val id:Int,
    @SerializedName("regionCode") val regionCode:String,
    @SerializedName("rankNo") val rankNo:Int,
    @SerializedName("isMain") val isMain:Boolean,
    @SerializedName("listIcon") val listIcon:String?,
    @SerializedName("color") val color:String,
    @SerializedName("createdAt") val createdAt: ZonedDateTime,
    @SerializedName("updatedAt") val updatedAt: ZonedDateTime,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String
)
