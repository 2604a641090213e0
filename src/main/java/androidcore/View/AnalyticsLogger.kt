/*
 * Contract for analytics sinks, and for events that decide which sinks they support and send
 * themselves through a sink.
 */
package androidcore.View

import android.os.Bundle

interface AnalyticsLogger {
    fun logEvent(event: AnalyticsDeliverable)

    fun logEvent(eventName: String, bundle: Bundle?)

    fun getName(): String

    interface AnalyticsDeliverable {
        fun supportsLogger(analytics: AnalyticsLogger): Boolean

        fun send(analytics: AnalyticsLogger)
    }
}
