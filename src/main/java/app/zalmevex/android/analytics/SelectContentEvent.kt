/*
 * A select_content event with a caller-chosen content type, its bundle built once at construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class SelectContentEvent(
    name: String,
    surname: String,
    id: Long,
    category: String,
    instructorId: Long,
    contentType: String
) :
    AnalyticsEvent() {
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        putString("content_type", contentType)
        // item_id uses id and instructor_name uses instructorId, so one person gives "Ana Lee 3"
        // versus "Ana Lee 9".
        putString("item_id", "$name $surname $id")
        putString("item_category", category)
        putString("instructor_name", "$name $surname $instructorId")
    }
    override val eventName = "select_content"
}
