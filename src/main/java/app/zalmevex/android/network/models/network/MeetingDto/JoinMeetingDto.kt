/*
 * Immutable record pairing a meeting user id with an event and a join time, all as strings.
 */
package app.zalmevex.android.network.models.network.MeetingDto

data class JoinMeetingDto(
    val meetingUserId: String,
    val event: String,
    val joinTime: String
)
