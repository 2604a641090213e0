/*
 * Maps one course comment: the JSON keys comment and commentTime fill text and time, and rating
 * may be null.
 */
package app.zalmevex.android.network.models.network.course

import com.google.gson.annotations.SerializedName

import org.threeten.bp.ZonedDateTime

class CommentDto(
    val name : String,
    val surname : String,
    @SerializedName("comment") val text : String,
    val rating: Int?,
    @SerializedName("commentTime") val time: ZonedDateTime
)
