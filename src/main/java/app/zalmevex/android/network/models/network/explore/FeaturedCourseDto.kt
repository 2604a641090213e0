/*
 * Describes one featured course with its start time, price, duration and an optional badge text.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName
import org.threeten.bp.ZonedDateTime

/**
 * Gson has no built-in ZonedDateTime adapter, so reading plannedStartTime needs one registered on
 * the Gson instance.
 */
class FeaturedCourseDto(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("picture") val pictureUrl: String,
    @SerializedName("instructor") val instructor: String,
    @SerializedName("plannedStartTime") val plannedStartTime: ZonedDateTime,
    @SerializedName("price") val price: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("badgeText") val badgeText: String?
)
