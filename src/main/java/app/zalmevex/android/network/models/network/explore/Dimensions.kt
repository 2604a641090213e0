package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

/** The pixel size of a feature's picture, for its aspect ratio. */
class Dimensions(
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int
)
