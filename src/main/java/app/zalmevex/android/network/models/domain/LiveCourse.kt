/*
 * Describes one course by category, picture, title, instructor, start time and a Long id; both
 * durations are Ints with no stated unit.
 */
package app.zalmevex.android.network.models.domain

import org.threeten.bp.ZonedDateTime

data class LiveCourse(
    val category: String,
    val elapsedDuration: Int,
    val totalDuration: Int,
    val plannedStartTime: ZonedDateTime,
    val picture: String,
    val title: String,
    val instructor: String,
    val id: Long
)
