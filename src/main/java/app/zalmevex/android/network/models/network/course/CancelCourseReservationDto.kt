/*
 * Holds the status string returned when a course reservation is cancelled.
 */
package app.zalmevex.android.network.models.network.course

data class CancelCourseReservationDto(
    val status: String
)
