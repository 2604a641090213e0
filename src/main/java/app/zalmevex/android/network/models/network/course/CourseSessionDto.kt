/*
 * Holds a course session's status, start time as a string, timer status, and its planned, waiting
 * and actual durations.
 */
package app.zalmevex.android.network.models.network.course

class CourseSessionDto (
    val status: String,
    val startTime: String,
    val plannedDuration: Int,
    val waitingDuration: Int,
    val courseType: String,
    val actualDuration: Int,
    val timerStatus: String,
)
