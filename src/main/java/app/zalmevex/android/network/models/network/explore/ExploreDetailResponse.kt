/*
 * Wraps an explore detail reply as a success flag plus its ExploreDetailDto under data.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

class ExploreDetailResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: ExploreDetailDto
)
