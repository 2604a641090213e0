/*
 * Event with only a caller-given name and a null bundle; supportedLoggers comes from
 * AnalyticsEvent.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class OnlyNamedEvent(override val eventName: String) : AnalyticsEvent() {
    override val bundle: Bundle? = null

}
