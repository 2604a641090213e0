/*
 * Event named list_group_course with no bundle, sent only to the default firebase logger.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class DistinctGroupCourseListEvent : AnalyticsEvent() {
    override val bundle: Bundle?
        get() = null

    override val eventName: String
        get() = "list_group_course"
}
