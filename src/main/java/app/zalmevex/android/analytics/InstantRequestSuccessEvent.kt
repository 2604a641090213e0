/*
 * Records a successful instant request; the bundle is a getter, so each read builds a new Bundle
 * from the stored properties.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class InstantRequestSuccessEvent(
    val value: Double,
    val instructorName: String,
    val instructorSurname: String,
    val instructorId: String
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> = listOf("firebase", "facebook")
    override val bundle: Bundle?
        get() = Bundle().apply {
            putString("instructor_name","${instructorName} ${instructorSurname} $instructorId")
            putDouble("value", value)
        }
    override val eventName: String = "send_instant_request_success"
}
