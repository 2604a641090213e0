/*
 * Formats a course start time, alone or with a duration, into display strings.
 */
package app.zalmevex.android.screens.explore.util

import org.threeten.bp.ZonedDateTime

interface ICourseTimeParser {
    fun parseDateTime(plannedStartTime: ZonedDateTime, duration: Int) : String
    fun parseCoursetime(startTime: ZonedDateTime): String
    fun parseFullCoursetime(startTime: ZonedDateTime): String
}
