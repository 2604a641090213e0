/*
 * Groups several deliverables so that one send call forwards, in order, to each member that
 * supports the logger. The group counts as supporting a logger when at least one member does.
 */
package app.zalmevex.android.analytics

import androidcore.View.AnalyticsLogger

open class CompoundEvent(
    vararg val events: AnalyticsLogger.AnalyticsDeliverable
) : AnalyticsLogger.AnalyticsDeliverable {
    override fun send(analytics: AnalyticsLogger) {
        events
            .filter {
                it.supportsLogger(analytics)
            }
            .forEach {
                it.send(analytics)
            }
    }

    override fun supportsLogger(analytics: AnalyticsLogger): Boolean {
        return events.any { it.supportsLogger(analytics) }
    }
}
