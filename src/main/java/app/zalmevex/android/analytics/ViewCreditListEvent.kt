package app.zalmevex.android.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics.Param

/**
 * Use this event to signify that a user has viewed the children of a item list.
 */
class ViewCreditListEvent : AnalyticsEvent() {
    private val eventName = "view_item_list"

    /**
     * Built once per instance, so repeated getBundle calls return the same Bundle.
     */
    private val bundle = Bundle().apply {
        putString(Param.ITEM_CATEGORY, "credits")
    }

    /**
     * Restricted to these two loggers, unlike events that leave the default list.
     */
    override fun getSupportedLoggers(): List<String> {
        return listOf("firebase", "facebook")
    }

    override fun getEventName(): String = eventName

    override fun getBundle(): Bundle = bundle

}
