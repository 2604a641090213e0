package app.zalmevex.android.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics.Param

/**
 * Use this event whenever someone spends a virtual currency in your application.
 */
class SpendVirtualCurrency(
    val value: Double,
    val title: String
) : AnalyticsEvent() {
    override val eventName: String get() = "spend_virtual_currency"

    override val bundle: Bundle get() = Bundle().apply {
        putString(Param.ITEM_NAME, title)
        // Currency name is fixed to credits for every spend.
        putString(Param.VIRTUAL_CURRENCY_NAME, "credits")
        // Value is the number of credits spent.
        putDouble(Param.VALUE, value)
    }
}
