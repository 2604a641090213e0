/*
 * A select_content event for a tapped feature, sent to the firebase and facebook loggers.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class ExploreFeatureEvent(
    val title: String,
    val id: Long,
    val position: Int
) : AnalyticsEvent() {
    override val eventName: String
        get() = "select_content"

    override val supportedLoggers: List<String>
        get() = listOf("firebase", "facebook")

    override val bundle: Bundle
        get() = Bundle().apply {
            putString("content_type", "feature")
            putString("item_id", "$title $id")
            putString("item_rank", "$position")
        }
}
