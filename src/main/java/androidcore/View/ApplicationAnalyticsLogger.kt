/*
 * Fans a deliverable event out to a fixed pair of Facebook and Firebase loggers, calling send on
 * each one in list order so the event itself chooses what reaches each sink.
 */
package androidcore.View

import android.content.Context
import android.os.Bundle

class ApplicationAnalyticsLogger(context: Context) : AnalyticsLogger {

    private val subLoggers: List<AnalyticsLogger> = listOf(
        FacebookLogger(context),
        FirebaseLogger(context)
    )

    override fun logEvent(eventName: String, bundle: Bundle?) {
    }

    override fun getName() = ""

    override fun logEvent(event: AnalyticsLogger.AnalyticsDeliverable) {
        subLoggers.forEach {
            event.send(it)
        }
    }
}
