/*
 * Holds a meeting's numeric id, with the equality that a data class gives.
 */
package app.zalmevex.student.GroupLiveMeeting

data class MeetingInfo(
        val id: Long
)
