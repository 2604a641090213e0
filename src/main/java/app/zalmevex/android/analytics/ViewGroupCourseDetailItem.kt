/*
 * Reports a view of a group course detail under the "view_item" name, with firebase and facebook
 * as supported loggers. The bundle is rebuilt from the stored fields on every read.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics.Param

/**
 * Use this event to signify that a user has viewed a group course detail item.
 */
class ViewGroupCourseDetailItem(
    val title: String,
    val id: Long,
    val category: Long,
    val instructorName: String,
    val instructorSurname: String,
    val instructorId: Long
) : AnalyticsEvent() {
    override val eventName: String get() = "view_item"

    override val supportedLoggers: List<String> get() {
        return listOf("firebase", "facebook")
    }

    override val bundle: Bundle get() = Bundle().apply {
        // Item id joins title and id, e.g. "Yoga 12". Item name holds the category number, not a
        // title.
        putString(Param.ITEM_ID, "$title $id")
        putString(Param.ITEM_NAME, "$category")
        putString(Param.ITEM_CATEGORY, "group_course_detail")
        putString("instructor_name", "$instructorName $instructorSurname $instructorId")
    }
}
