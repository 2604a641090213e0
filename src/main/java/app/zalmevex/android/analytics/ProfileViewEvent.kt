/*
 * Logs a visit_profile event to both loggers with no parameters; the bundle getter always returns
 * null.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class ProfileViewEvent : AnalyticsEvent() {
    override val eventName: String = "visit_profile"
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle?
        get() = null
}
