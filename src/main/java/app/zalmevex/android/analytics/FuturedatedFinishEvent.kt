/*
 * Analytics event for finishing a futuredated request, sent to the firebase and facebook loggers.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class FuturedatedFinishEvent(
    name: String?,
    surname: String?,
    instructorId: Int?
) : AnalyticsEvent() {
    override val eventName: String
        get() = "send_futuredated_request_finish"

    override val supportedLoggers: List<String>
        get() = listOf(
            "firebase",
            "facebook"
        )

    override val bundle: Bundle = Bundle().apply {
        // Null parts print as "null" in the template. For example, name null, surname B and id 4
        // give "null B 4".
        putString("instructor_name", "$name $surname $instructorId")
    }
}
