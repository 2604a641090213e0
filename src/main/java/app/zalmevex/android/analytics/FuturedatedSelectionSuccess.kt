/*
 * Analytics event for a successful futuredated request, sent to the firebase and facebook loggers.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class FuturedatedSelectionSuccess(
    instructorName: String,
    instructorSurname: String,
    instructorId: String,
    value: Double
) : AnalyticsEvent() {
    override val eventName: String
        get() = "send_futuredated_request_success"

    override val supportedLoggers: List<String>
        get() = listOf(
            "firebase",
            "facebook"
        )

    override val bundle: Bundle = Bundle().apply {
        // Name, surname and id are joined with spaces, and the value is stored separately as a
        // double. For example, value 2.5 gives value 2.5.
        putString("instructor_name", "$instructorName $instructorSurname $instructorId")
        putDouble("value", value)
    }
}
