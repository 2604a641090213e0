/*
 * Records a successful group request; the bundle is built once at construction, so every read
 * returns the same object.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class GroupRequestSuccessEvent(
    title: String,
    courseId: Long,
    trainerName: String,
    trainerSurname: String,
    trainerId: Int,
    value: Double
) :
    AnalyticsEvent() {
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        putString(
            "item_id", "${title} $courseId"
        )
        // Joins the three parts with spaces: "Ana", "Lee", 7 give "Ana Lee 7".
        putString(
            "instructor_name", "${trainerName} ${trainerSurname} $trainerId"
        )
        putDouble("value", value) }
    override val eventName = "send_group_request_success"
}
