/*
 * Describes one session with its id, course type, rating, comment, title, instructor name, surname
 * and picture, and its planned start and end times.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

/**
 * Gson has no built-in adapter for ThreeTen ZonedDateTime, so how the two planned times parse
 * depends on the Gson instance that reads this class.
 */
class SessionInfoDto(
        @field:SerializedName("sessionId")
        val sessionId: String,
        @field:SerializedName("courseType")
        val courseType: String,
        @field:SerializedName("rating")
        val rating: Int,
        @field:SerializedName("comment")
        val comment: String,
        @field:SerializedName("plannedStartTime")
        val plannedStartTime: ZonedDateTime,
        @field:SerializedName("plannedEndTime")
        val plannedEndTime: ZonedDateTime,
        @field:SerializedName("instructorName")
        val instructorName: String,
        @field:SerializedName("instructorSurname")
        val instructorSurname: String,
        @field:SerializedName("title")
        val title: String,
        @field:SerializedName("instructorPicture")
        val instructorPicture: String
)
