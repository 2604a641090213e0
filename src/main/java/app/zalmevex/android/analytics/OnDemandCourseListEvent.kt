/*
 * Logs an on-demand course list view as view_item_list, tagging item_category "ondemand" and
 * building the bundle once at construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class OnDemandCourseListEvent(
    categoryId: Long,
) : AnalyticsEvent() {
    override val eventName: String =
        "view_item_list"
    override val supportedLoggers: List<String> =
        listOf("facebook", "firebase")

    override val bundle: Bundle? = Bundle().apply {
        putString("item_category", "ondemand")
        putLong("item_name", categoryId)
    }
}
