/*
 * Base class for single analytics events. An event reaches only the loggers whose getName() is in
 * supportedLoggers, which defaults to firebase alone, and it passes eventName and the possibly
 * null bundle to logEvent.
 */
package app.zalmevex.android.analytics

import android.os.Bundle
import androidcore.View.AnalyticsLogger

abstract class AnalyticsEvent : AnalyticsLogger.AnalyticsDeliverable {
    open val supportedLoggers = listOf("firebase")

    abstract val bundle: Bundle?

    abstract val eventName: String

    override fun supportsLogger(analytics: AnalyticsLogger): Boolean {
        return supportedLoggers.contains(analytics.getName())
    }

    override fun send(analytics: AnalyticsLogger) {
        if (!supportsLogger(analytics)) return

        analytics.logEvent(eventName, bundle)
    }
}
