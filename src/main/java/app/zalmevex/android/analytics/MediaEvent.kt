/*
 * Logs a media page view as view_item, with the bundle built once at construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class MediaEvent(
    id: Int, pageTitle: String, type: String
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> = listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        // Stored as an Int, not a String.
        putInt("item_id", id)
        putString("item_name", pageTitle)
        putString("item_category", type)
    }
    override val eventName: String = "view_item"
}
