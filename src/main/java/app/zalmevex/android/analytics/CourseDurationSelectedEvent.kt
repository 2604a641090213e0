/*
 * Analytics event for step two of a futuredated request, sent to the firebase and facebook
 * loggers.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class CourseDurationSelectedEvent(
    instructorName: String,
    instructorSurname: String,
    instructorId: Int
) : AnalyticsEvent() {
    override val eventName: String
        get() = "send_futuredated_request_step2"

    override val supportedLoggers: List<String>
        get() = listOf(
            "firebase",
            "facebook"
        )

    override val bundle: Bundle = Bundle().apply {
        // Joins name, surname and id with spaces into one string. For example, "A", "B" and 7 give
        // "A B 7".
        putString("instructor_name", "$instructorName $instructorSurname $instructorId")
    }
}
