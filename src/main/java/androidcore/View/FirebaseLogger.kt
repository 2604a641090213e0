/*
 * Adapts the AnalyticsLogger contract to Firebase Analytics and lets deliverable events send
 * themselves through it.
 */
package androidcore.View

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseLogger(context: Context) : AnalyticsLogger {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(eventName: String, bundle: Bundle?) {
       // The bundle is passed as given; Firebase accepts null to mean no parameters.
       firebaseAnalytics.logEvent(eventName, bundle)
    }

    override fun getName() = "firebase"

    override fun logEvent(event: AnalyticsLogger.AnalyticsDeliverable) {
        event.send(this)
    }
}
