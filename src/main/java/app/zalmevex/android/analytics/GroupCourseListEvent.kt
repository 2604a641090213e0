/*
 * A view_item_list event for group courses, sent to the firebase and facebook loggers.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class GroupCourseListEvent(
    categoryId: Long
) : AnalyticsEvent() {
    override val eventName: String
        get() = "view_item_list"

    override val supportedLoggers: List<String>
        get() = listOf("firebase", "facebook")

    override val bundle: Bundle? = Bundle().apply {
        putString("item_category", "group")
        // The category id is stored as a Long under item_name, not as a string.
        putLong("item_name", categoryId)
    }
}
