/*
 * Two Long durations and two status strings, compared by reference.
 */
package app.zalmevex.android.network.models.domain.ZoomDomain

class LiveMeetingCourseTimerStatusDomain(
    val actualDuration: Long,
    val timerStatus: String,
    val status: String,
    val plannedDuration: Long,
)
