/*
 * Holds group course join data: a canJoin flag, meeting ids, password and tokens, the display name
 * and avatar, and nested session state.
 */
package app.zalmevex.android.network.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "courseSession" fills courseSessionDto, and zoomMeetingId is a Long so ids beyond
 * the Int range still parse.
 */
data class GroupCourseJoinDto(
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("canJoin")
    val canJoin: Boolean,
    @SerializedName("courseSession")
    val courseSessionDto: CourseSessionDto,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("meetingId")
    val meetingId: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("zakToken")
    val zakToken: String,
    @SerializedName("zoomMeetingId")
    val zoomMeetingId: Long,
    @SerializedName("zoomUserId")
    val zoomUserId: String,
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("status")
    val status: String
)
