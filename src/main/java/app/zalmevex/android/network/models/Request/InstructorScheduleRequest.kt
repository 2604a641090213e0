package app.zalmevex.android.network.models.Request

/**
 * Request object for the Instructor Schedule
 *
 */
data class InstructorScheduleRequest(
    val queryDate: String?,
    val timezone: String?
)
