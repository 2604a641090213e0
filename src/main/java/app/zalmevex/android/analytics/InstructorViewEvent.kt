/*
 * Logs an instructor profile view as a view_item event, with the bundle built once at
 * construction.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class InstructorViewEvent(
    name: String, surname: String, id: Int
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle? = Bundle().apply {
        // item_id and item_name get the same text, e.g. "Ana Lee 7".
        putString("item_id", "$name $surname $id")
        putString("item_name", "$name $surname $id")
        putString("item_category", "instructor_profile")
    }
    override val eventName = "view_item"

}
