/*
 * Gives the shape of one explore content block; reading goes through ContentDeserializer, which
 * fetches the same keys named here, so renaming a key means changing both places.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@JsonAdapter(ContentDeserializer::class)
class ContentDto(
    @SerializedName("title") val title: String,
    @SerializedName("rank") val rank: Int,
    @SerializedName("type") val type: String,
    @SerializedName("color") val color: String?,
    @SerializedName("contents")
    @JsonAdapter(SubContentDeserializer::class)
    val subcontents: List<SubContentDto>
)
