/*
 * Logs the finish of a group course request with course and instructor text, the bundle built once
 * at construction and holding no value entry.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class SendGroupCourseRequestFinishEvent(
    title: String,
    id: Long,
    instructorName: String,
    instructorSurname: String,
    instructorId: Int
) :AnalyticsEvent( ){
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        putString("item_id", "$title $id")
        putString("instructor_name", "$instructorName $instructorSurname $instructorId")
    }
    override val eventName = "send_group_course_request_finish"
}
