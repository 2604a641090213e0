/*
 * Builds a spent-credits event under Facebook's standard event name. Its bundle, rebuilt on every
 * read, carries the content type, the title as content id, and the value to sum.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

import com.facebook.appevents.AppEventsConstants

class SpendCreditsFacebook(
    val value: Double,
    val title: String,
    val contentType: String
) : OnlyFacebookEvent() {
    /**
     * Joins name, surname and id with single spaces into the title, e.g. "Ann Lee 7".
     */
    constructor(value: Double, instructorName: String, instructorSurname: String, instructorId: String, contentType: String) : this(value, "$instructorName $instructorSurname $instructorId", contentType)

    override val bundle: Bundle get() = Bundle().apply {
        putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
            contentType
        )
        putString(
            AppEventsConstants.EVENT_PARAM_CONTENT_ID,
            title
        )
        putDouble(AppEventsConstants.EVENT_PARAM_VALUE_TO_SUM, value)
    }

    override val eventName: String get() = AppEventsConstants.EVENT_NAME_SPENT_CREDITS
}
