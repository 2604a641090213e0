/*
 * Same select_content shape as SelectContentEvent but with content_type fixed to "futuredated";
 * its getter builds a new Bundle on every read from the stored properties.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class SelectContentFuturedated(
    val name: String,
    val surname: String,
    val id: Long,
    val category: String,
    val instructorId: Long
) : AnalyticsEvent() {
    override val supportedLoggers: List<String> =
        listOf("firebase", "facebook")
    override val bundle: Bundle?
        get() = Bundle().apply {
            putString("content_type", "futuredated")
            putString("item_id", "$name $surname $id")
            putString("item_category", category)
            putString("instructor_name", "$name $surname $instructorId")
        }
    override val eventName = "select_content"
}
