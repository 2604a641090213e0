/*
 * A select_content event for a group course, with fixed content_type and item_category and a
 * bundle built once at construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class SelectGroupContentEvent(
    title: String,
    id: Long,
    instructorName: String,
    instructorSurname: String,
    instructorId: Long
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val eventName = "select_content"
    override val bundle: Bundle? = Bundle().apply {
        putString("content_type", "group_course")
        // Title and course id, e.g. "Yoga 42"; instructor data goes separately below.
        putString("item_id", "$title $id")
        putString("item_category", "group_courseDetail")
        putString("instructor_name", "$instructorName $instructorSurname $instructorId")
    }
}
