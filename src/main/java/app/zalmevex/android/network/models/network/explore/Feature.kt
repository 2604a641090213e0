/*
 * Describes one explore feature as read from JSON, with media links, a color name and dimensions.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

/**
 * colorName and pictureUrl read the color and picture keys, and only displayType and description
 * are declared nullable.
 */
class Feature(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subTitle: String,
    @SerializedName("color") val colorName: String,
    @SerializedName("displayType") val displayType: String?,
    @SerializedName("picture") val pictureUrl: String,
    @SerializedName("video") val videoUrl: String,
    @SerializedName("dimensions") val dimensions: Dimensions,
    @SerializedName("description") val description: String?
) {
}
