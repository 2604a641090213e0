/*
 * Adapts the AnalyticsLogger contract to Facebook's AppEventsLogger and lets deliverable events
 * send themselves through it.
 */
package androidcore.View

import android.content.Context
import android.os.Bundle

import com.facebook.appevents.AppEventsLogger

class FacebookLogger(context: Context) : AnalyticsLogger {

    private val facebookAnalytics = AppEventsLogger.newLogger(context)

    override fun logEvent(eventName: String, bundle: Bundle?) {
        // A null bundle uses the name-only overload; otherwise the parameters are sent with the
        // event.
        bundle?.run { facebookAnalytics.logEvent(eventName, bundle) } ?: facebookAnalytics.logEvent(eventName)
    }

    override fun getName() = "facebook"

    override fun logEvent(event: AnalyticsLogger.AnalyticsDeliverable) {
        event.send(this)
    }
}
