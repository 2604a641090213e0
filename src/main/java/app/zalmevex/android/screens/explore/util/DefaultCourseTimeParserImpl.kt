/*
 * Formats course start times and durations as display strings in the device's zone and locale.
 * parseDateTime builds on parseCoursetime and appends a localized duration after a " | "
 * separator, while parseFullCoursetime uses one fixed pattern.
 */
package app.zalmevex.android.screens.explore.util

import android.content.Context
import android.content.res.Resources

import app.zalmevex.student.R

import java.util.Locale

import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class DefaultCourseTimeParserImpl(context: Context) : ICourseTimeParser {
    val resources: Resources = context.resources

    override fun parseDateTime(plannedStartTime: ZonedDateTime, duration: Int): String {
        val timeStringResult = parseCoursetime(plannedStartTime)
        // duration is both the plural quantity and the format argument, so values like 1 and 45
        // can select different plural forms.
        val durationStringResult = resources.getQuantityString(R.plurals.minutes_short, duration, duration)
        return "$timeStringResult | $durationStringResult"
    }

    /** Converts the start time to local time in a readable format
     * ex. "24 Nov Mon | 06:00"
     **/
    override fun parseCoursetime(startTime: ZonedDateTime): String {
        val currentDate = ZonedDateTime.now()
        return startTime
            .withZoneSameInstant(Clock.systemDefaultZone().zone)
            .let { time ->
                val days = ChronoUnit.DAYS.between(currentDate, time)

                // The same calendar date is checked first. Otherwise a start less than seven days
                // ahead shows only the weekday, so the Tue case above gives "Tue | 06:00". A start
                // more than a day in the past gets the full date.
                val patternString = if (currentDate.toLocalDate() == time.toLocalDate()) {
                    "'${resources.getString(R.string.today)} |' HH:mm"
                } else if (days in 0..6) {
                    "E '|' HH:mm"
                } else {
                    "dd MMM E '|' HH:mm"
                }
                time.format(DateTimeFormatter.ofPattern(patternString, Locale.getDefault()))
            }
    }

    /**
     * Converts the start time to local time in a readable format
     * ex. "24 Nov Mon 06:00"
     */
    override fun parseFullCoursetime(startTime: ZonedDateTime): String {
        return startTime
            .withZoneSameInstant(Clock.systemDefaultZone().zone)
            .format(DateTimeFormatter.ofPattern("dd MMM EEE HH:mm", Locale.getDefault()))
    }
}
