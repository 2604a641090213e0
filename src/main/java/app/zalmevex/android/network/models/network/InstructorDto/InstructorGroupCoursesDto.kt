/*
 * Holds one group course of an instructor; every field is nullable, so absent keys come through as
 * null.
 */
package app.zalmevex.android.network.models.network.InstructorDto

import org.threeten.bp.ZonedDateTime

data class InstructorGroupCoursesDto(
    val courseId: Int?,
    val picture: String?,
    val title: String?,
    val duration: String?,
    val plannedStartTime: ZonedDateTime?,
    val plannedEndTime: ZonedDateTime?
)
