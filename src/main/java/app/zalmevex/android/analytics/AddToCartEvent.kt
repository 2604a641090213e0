/*
 * Add-to-cart analytics event for credit purchases, sent to both the firebase and facebook
 * loggers.
 */
package app.zalmevex.android.analytics

import android.os.Bundle

class AddToCartEvent(
    quantity: Int
) : AnalyticsEvent() {
    override val eventName: String
        get() = "add_to_cart"

    override val supportedLoggers: List<String>
        get() = listOf(
            "firebase",
            "facebook"
        )

    /**
     * The bundle is built once, at construction. For example, quantity 5 gives "5 credits" as both
     * item_id and item_name.
     */
    override val bundle: Bundle? = Bundle().apply {
        putString("item_id", "$quantity credits")
        putString("item_name", "$quantity credits")
        putString("item_category", "virtual_currency")
        putInt("quantity", quantity)
    }
}
