/*
 * Records the first step of a future-dated request, with an instructor_name bundle built once at
 * construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class PlanCourseButtonEvent(
    instructorName: String, instructorSurname: String, instructorId: Int
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> = listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        // E.g. "Ana", "Lee", 7 become "Ana Lee 7".
        putString(
            "instructor_name", "$instructorName $instructorSurname $instructorId"
        ) }
    override val eventName: String = "send_futuredated_request_step1"
}
