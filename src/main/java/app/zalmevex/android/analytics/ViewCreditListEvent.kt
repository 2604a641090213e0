package app.zalmevex.android.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics.Param

/**
 * Use this event to signify that a user has viewed the children of a item list.
 */
class ViewCreditListEvent : AnalyticsEvent() {
    override val eventName = "view_item_list"

    /**
     * Built once per instance, so repeated bundle reads return the same Bundle.
     */
    override val bundle = Bundle().apply {
        putString(Param.ITEM_CATEGORY, "credits")
    }

    /**
     * Restricted to these two loggers, unlike events that leave the default list.
     */
    override val supportedLoggers: List<String> get() {
        return listOf("firebase", "facebook")
    }

}
