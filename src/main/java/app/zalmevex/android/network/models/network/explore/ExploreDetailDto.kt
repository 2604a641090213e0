/*
 * Holds one explore detail item that Gson maps from the named keys, with contentList read through
 * ContentListDeserializer.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Several properties differ from their keys, such as subtitle from subTitle and imageUrl from
 * picture; buttonText and buttonAction have no annotation, so their property names are their keys.
 */
class ExploreDetailDto(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("subTitle") val subtitle: String,
    @SerializedName("description") val description: String,
    @SerializedName("body") val body: String,
    @SerializedName("picture") val imageUrl: String,
    @SerializedName("video") val videoUrl: String,
    @SerializedName("url") val url: String?,
    @SerializedName("color") val color: String,
    @SerializedName("displayType") val displayType: String,
    @SerializedName("listType") val listType: String,
    @SerializedName("dimensions") val dimensions: Dimensions,
    @SerializedName("contentList")
    @JsonAdapter(ContentListDeserializer::class)
    val contents: List<ContentDto>?,
    val buttonText: String?,
    val buttonAction: String?
)
