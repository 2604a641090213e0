/*
 * Event named list_ondemand_course with no bundle, sent only to firebase by default.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class DistinctOnDemandCourseListEvent : AnalyticsEvent() {
    override val bundle: Bundle? = null
    override val eventName: String = "list_ondemand_course"

}
