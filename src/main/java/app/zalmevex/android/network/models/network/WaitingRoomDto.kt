/*
 * Describes the waiting room for one planned course as parsed by Gson, with instructor details,
 * the participant list, and optional sponsor and preparation content.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gets value equality and copy; detailIcon reads the JSON key detailIcon2, the
 * three nullable strings carry optional content, and plannedStartTime and buttonState stay raw
 * strings left for callers to interpret.
 */
data class WaitingRoomDto(
    @SerializedName("buttonState")
    val buttonState: String,
    @SerializedName("courseCatId")
    val courseCatId: Int,
    @SerializedName("detailIcon2")
    val detailIcon: String,
    @SerializedName("duration")
    val duration: Int,
    @SerializedName("instructorId")
    val instructorId: Int,
    @SerializedName("instructorName")
    val instructorName: String,
    @SerializedName("instructorPicture")
    val instructorPicture: String,
    @SerializedName("instructorSurname")
    val instructorSurname: String,
    @SerializedName("participants")
    val participants: List<ParticipantDto>,
    @SerializedName("plannedCourseId")
    val plannedCourseId: Int,
    @SerializedName("plannedStartTime")
    val plannedStartTime: String,
    @SerializedName("preparationText")
    val preparationText: String?,
    @SerializedName("sponsorImage")
    val sponsorImage: String?,
    @SerializedName("sponsorText")
    val sponsorText: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("reservationNumber")
    val reservationNumber: Int
)
