/*
 * Logs send_instant_request_finish with the course price as value; the getter rebuilds the Bundle
 * from the stored properties on each read.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class SendCourseRequestEvent(
    val coursePrice: Double,
    val instructorName: String,
    val instructorSurname: String,
    val instructorId: Long
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle?
        get() = Bundle().apply {
            putDouble("value", coursePrice)
            // E.g. "Ana", "Lee", 7 give "Ana Lee 7".
            putString("instructor_name" ,"$instructorName $instructorSurname $instructorId")
        }
    override val eventName: String = "send_instant_request_finish"
}
