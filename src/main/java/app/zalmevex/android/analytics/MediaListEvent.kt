/*
 * Logs a media list view as view_item_list, with the bundle built at construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class MediaListEvent(
    categoryId: Long,
    mediaType: String
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> = listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        putString("item_category", "media")
        // The category id goes in as a Long under item_name.
        putLong("item_name", categoryId)
        putString("media_type", mediaType)
    }
    override val eventName: String = "view_item_list"

}
