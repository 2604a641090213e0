/*
 * Gson model for a planned course shown in explore sub-content. The JSON "picture" key is mapped
 * to image, and badgeText is the only property that may be null. Its companion typeNominator
 * "plannedCourse" selects this class in SubContentDeserializer.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

class PlannedCourse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("picture")
    val image: String,
    @SerializedName("balanceCheckPrice")
    val balanceCheckPrice: Int,
    @SerializedName("price")
    val price: Int,
    @SerializedName("instructor")
    val instructor: String,
    @SerializedName("plannedStartTime")
    val startTime: ZonedDateTime,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("badgeText")
    val badgeText: String?
) : SubContentDto() {
    companion object {
        /**
         * The value must match the type string the deserializer is built with, or it throws
         * "Unknown type".
         */
        val typeNominator: String
            get() = "plannedCourse"
    }
}
