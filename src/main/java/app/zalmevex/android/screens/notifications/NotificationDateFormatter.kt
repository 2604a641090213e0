/*
 * Turns a notification's send time into a relative, localized label. The label depends on how many
 * calendar days lie between the send date and today. The today and yesterday words come from
 * string resources read once at construction. The day count picks one `DateTimeFormatter` pattern.
 * The result always ends with a `|` separator and the 24-hour time.
 */
package app.zalmevex.android.screens.notifications

import android.content.Context
import app.zalmevex.student.R
import java.util.Locale
import org.threeten.bp.Clock
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class NotificationDateFormatter(context: Context) : INotificationDateFormatter {

    /**
     * Both words are read at construction, so a later locale change is not reflected until a new
     * formatter is built.
     */
    private val todayWord = context.getString(R.string.today)
    private val yesterdayWord = context.getString(R.string.yesterday)

    override fun getTodayWord(): String = todayWord
    override fun getYesterdayWord(): String = yesterdayWord

    override fun formatDateTime(dateTime: ZonedDateTime): String {
        val now = ZonedDateTime.now()
        // The system default zone is used both for the entry and for `now`, so both dates are
        // compared on the same calendar.
        val entryTimeZone = Clock.systemDefaultZone().zone
        val date = dateTime.withZoneSameInstant(entryTimeZone)
        // Calendar dates in the entry's zone are compared, so 23:00 yesterday seen at 08:00 today
        // counts as 1.
        val daysDifferent = ChronoUnit.DAYS.between(date.toLocalDate(), now.toLocalDate())
        // The words and the pipe are wrapped in single quotes so the formatter prints them
        // literally instead of reading them as pattern letters.
        return date.format(
            DateTimeFormatter.ofPattern(
                when (daysDifferent) {
                    // A send time 3 days back yields a value in 2..6 and prints only the weekday,
                    // e.g. "Tue | 14:05". A future send time gives a negative count and falls to
                    // the full pattern with year, as do counts of 365 and above.
                    0L -> {
                        """'${getTodayWord()} |' HH:mm"""
                    }
                    1L -> {
                        """'${getYesterdayWord()} |' HH:mm"""
                    }
                    in 2..6 -> {
                        """E '|' HH:mm"""
                    }
                    in 7..364 -> {
                        """dd MMM E '|' HH:mm"""
                    }
                    else -> {
                        """dd MMM E yyyy '|' HH:mm"""
                    }
                },
                Locale.getDefault()
            )
        )
    }

}
