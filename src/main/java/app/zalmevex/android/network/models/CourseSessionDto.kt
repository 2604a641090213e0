/*
 * Holds one course session as Gson reads it from JSON: planned, actual and waiting durations, the
 * course type, status strings and the audio and video flags.
 */
package app.zalmevex.android.network.models

import com.google.gson.annotations.SerializedName

data class CourseSessionDto(
    @SerializedName("actualDuration")
    val actualDuration: Int,
    @SerializedName("courseType")
    val courseType: String,
    @SerializedName("muteAudio")
    val muteAudio: Boolean,
    @SerializedName("plannedDuration")
    val plannedDuration: Int,
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("stopVideo")
    val stopVideo: Boolean,
    @SerializedName("timerStatus")
    val timerStatus: String,
    @SerializedName("waitingDuration")
    val waitingDuration: Int
)
