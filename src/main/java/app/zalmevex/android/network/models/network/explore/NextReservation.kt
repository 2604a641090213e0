/*
 * Gson model for the user's next reserved slot. The JSON keys carry a "slot" prefix, such as
 * slotStatus and slotStartTime, which @SerializedName maps to shorter property names. The start
 * time is read as a ZonedDateTime.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

class NextReservation(
    @SerializedName("slotId")
    val slotId: Int,
    @SerializedName("courseId")
    val courseId: Int,
    @SerializedName("slotStatus")
    val status: String,
    @SerializedName("slotStartTime")
    val startTime: ZonedDateTime,
    @SerializedName("slotType")
    val type: String,
    @SerializedName("slotDuration")
    val duration: Int,
    @SerializedName("leftMinsToExpire")
    val leftMinsToExpire: Int,
    @SerializedName("slotPicture")
    val picture: String,
    @SerializedName("slotTitle")
    val title: String,
    @SerializedName("instructorId")
    val instructorId: Int
)
