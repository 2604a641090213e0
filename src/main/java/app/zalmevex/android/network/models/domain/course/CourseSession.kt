/*
 * Holds one course session's status, timer text, start time and three durations.
 */
package app.zalmevex.android.network.models.domain.course

class CourseSession(
    val status: String,
    val startTime: String,
    val plannedDuration: Int,
    val waitingDuration: Int,
    val courseType: String,
    val actualDuration: Int,
    val timerStatus: String
)
