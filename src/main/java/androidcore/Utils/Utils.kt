/*
 * Gives device identifiers and formats the server's time strings for display. Every parse or
 * format builds a fresh SimpleDateFormat, so no formatter instance is shared between calls or
 * threads. The display helpers accept input in either the local or the server form, and unreadable
 * input yields an empty string, null or 0 rather than an exception.
 */
package androidcore.Utils

import android.content.ContentResolver
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Device facts and the date strings of the reservation lists (server times are GMT+0). */
object Utils {
    private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val LOCAL_FORMAT = "yyyy-MM-dd HH:mm:ss"

    fun deviceId(contentResolver: ContentResolver): String? =
        Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

    fun deviceName(): String? = "${Build.MANUFACTURER} ${Build.MODEL}"

    fun osVersion(): Int? = Build.VERSION.SDK_INT

    fun dp(value: Int, context: Context): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics)

    fun getCurrentDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    private fun server() = SimpleDateFormat(SERVER_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }

    private fun local() = SimpleDateFormat(LOCAL_FORMAT, Locale.US)

    /** A local date string, or a GMT+0 server time string, as a Date. */
    private fun parse(date: String?): Date? =
        date?.let { runCatching { local().parse(it) }.getOrNull() ?: runCatching { server().parse(it) }.getOrNull() }

    private fun format(date: String?, pattern: String): String =
        parse(date)?.let { SimpleDateFormat(pattern, Locale.getDefault()).format(it) } ?: ""

    fun convertGMT0ToLocalFormat(date: String): String? =
        runCatching { server().parse(date) }.getOrNull()?.let { local().format(it) }

    fun getDateWithServerTimeStamp(date: String?): Any = date?.let { convertGMT0ToLocalFormat(it) } ?: ""

    fun differenceTwoDateMinute(start: String?, end: String?): Number {
        val from = parse(start) ?: return 0
        val to = parse(end) ?: return 0
        // Whole minutes, truncated toward zero: 10:00 to 11:29:59 gives 89, and an end before the
        // start gives a negative count.
        return (to.time - from.time) / 60_000
    }

    fun getFormattedDateHourAndMinute(date: String?): String = format(date, "HH:mm")

    fun getFormattedHour(date: String?): String = format(date, "HH:mm")

    fun getFormattedDay(date: String?): String = format(date, "dd")

    fun getFormattedMonthShortName(date: String?): String = format(date, "MMM")

    fun getFormattedDayShortName(date: String?): String = format(date, "EEE")
}
