/*
 * Gson model for one explore media item. Its companion typeNominator "media" is the key
 * SubContentDeserializer matches in order to decode JSON into this class.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

class Media(
    @SerializedName("id")
    val id: Long,
    @SerializedName("courseCatId")
    val courseCatId: Long,
    @SerializedName("subCategory")
    val subCategory: String,
    @SerializedName("mediaType")
    val mediaType: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("picture")
    val picture: String
) : SubContentDto() {
    /**
     * Holding the key in the companion lets the deserializer compare it without an instance.
     */
    companion object {
        val typeNominator: String
            get() = "media"
    }
}
