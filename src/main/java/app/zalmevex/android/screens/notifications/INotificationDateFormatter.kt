/*
 * Declares the date formatting contract used by notification screens, including the localized
 * "today" and "yesterday" labels.
 */
package app.zalmevex.android.screens.notifications

import org.threeten.bp.ZonedDateTime

interface INotificationDateFormatter {
    fun formatDateTime(dateTime: ZonedDateTime): String
    fun getTodayWord(): String
    fun getYesterdayWord(): String
}
