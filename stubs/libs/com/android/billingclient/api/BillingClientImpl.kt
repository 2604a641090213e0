// Stand-in for the Google Play Store side of Play Billing (billing 4.0.0). The served library's
// BillingClient.newBuilder(context)...build() creates com.android.billingclient.api.BillingClientImpl,
// which binds to the Play Store app's billing service; there is no Play Store here. This class takes
// that name, so the library's own builder, BillingResult, SkuDetails and Purchase stay in use, and
// answers from PlayStoreStandIn: the store's subscription listing, and no purchase. A purchase flow
// ends cancelled by the user and queryPurchases is empty, unless a test itself calls
// PlayStoreStandIn.approveNextPurchase(). Results arrive on the main thread, as from the Play Store.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import java.util.UUID

/** The Play Store's state as this device sees it: the product listing, the user's purchases. */
object PlayStoreStandIn {
    /** The app's products in the Play Console, as SkuDetails JSON, by product id. */
    val listing: MutableMap<String, String> = linkedMapOf()
    /** The user's purchases (subscriptions they own), newest last. */
    val purchases: MutableList<Purchase> = mutableListOf()
    private var approveNext = false

    init { reset() }

    /** The next purchase flow ends with the user paying (a test's own call; the default is unpaid). */
    fun approveNextPurchase() { approveNext = true }

    /** Back to the Play Console listing, with no purchase and none approved. */
    fun reset() {
        listing.clear()
        listing["zalmevex.premium.monthly"] = JSONObject()
            .put("productId", "zalmevex.premium.monthly").put("type", BillingClient.SkuType.SUBS)
            .put("title", "ZalmeVex Premium (ZalmeVex)").put("description", "Unlimited live classes")
            .put("price", "₺49,99").put("price_amount_micros", 49_990_000L).put("price_currency_code", "TRY")
            .put("subscriptionPeriod", "P1M").put("freeTrialPeriod", "P7D").toString()
        purchases.clear()
        approveNext = false
    }

    internal fun takeApproval(): Boolean = approveNext.also { approveNext = false }
}

internal class BillingClientImpl(
    @Suppress("UNUSED_PARAMETER") version: String?,
    @Suppress("UNUSED_PARAMETER") pendingPurchases: Boolean,
    private val context: Context,
    private val listener: PurchasesUpdatedListener
) : BillingClient() {
    private val main = Handler(Looper.getMainLooper())
    private var state = BillingClient.ConnectionState.DISCONNECTED

    private fun result(code: Int, message: String = "") =
        BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build()

    private val ok get() = result(BillingClient.BillingResponseCode.OK)
    private val disconnected get() = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")

    override fun startConnection(listener: BillingClientStateListener) {
        state = BillingClient.ConnectionState.CONNECTED
        main.post { listener.onBillingSetupFinished(ok) }
    }

    override fun endConnection() {
        state = BillingClient.ConnectionState.CLOSED
    }

    override fun isReady(): Boolean = state == BillingClient.ConnectionState.CONNECTED

    override fun getConnectionState(): Int = state

    override fun isFeatureSupported(feature: String): BillingResult = if (isReady()) ok else disconnected

    override fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = params.skusList.mapNotNull { PlayStoreStandIn.listing[it] }.map { SkuDetails(it) }
            .filter { it.type == params.skuType }
        main.post { listener.onSkuDetailsResponse(if (isReady()) ok else disconnected, details.takeIf { isReady() }) }
    }

    /** The purchase sheet: the user cancels it, unless a test approved this purchase. */
    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady()) return disconnected
        val sku = params.zzj().first()
        if (!PlayStoreStandIn.takeApproval()) {
            main.post { listener.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null) }
            return ok
        }
        val purchase = Purchase(JSONObject()
            .put("orderId", "GPA.0000-${PlayStoreStandIn.purchases.size + 1}")
            .put("packageName", context.packageName).put("productId", sku.sku)
            .put("purchaseTime", System.currentTimeMillis()).put("purchaseState", 1)
            .put("purchaseToken", UUID.randomUUID().toString()).put("acknowledged", false)
            .put("autoRenewing", sku.type == BillingClient.SkuType.SUBS).toString(), "stand-in")
        PlayStoreStandIn.purchases += purchase
        main.post { listener.onPurchasesUpdated(ok, listOf(purchase)) }
        return ok
    }

    private fun owned(skuType: String) = PlayStoreStandIn.purchases.filter { p ->
        p.skus.any { sku -> PlayStoreStandIn.listing[sku]?.let { SkuDetails(it).type } == skuType }
    }

    override fun queryPurchases(skuType: String): Purchase.PurchasesResult =
        if (isReady()) Purchase.PurchasesResult(ok, owned(skuType)) else Purchase.PurchasesResult(disconnected, null)

    override fun queryPurchasesAsync(skuType: String, listener: PurchasesResponseListener) {
        val answer = queryPurchases(skuType)
        main.post { listener.onQueryPurchasesResponse(answer.billingResult, answer.purchasesList.orEmpty()) }
    }

    override fun queryPurchaseHistoryAsync(skuType: String, listener: PurchaseHistoryResponseListener) {
        val history = owned(skuType).map { PurchaseHistoryRecord(it.originalJson, it.signature) }
        main.post { listener.onPurchaseHistoryResponse(if (isReady()) ok else disconnected, history) }
    }

    override fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        main.post { listener.onAcknowledgePurchaseResponse(if (isReady()) ok else disconnected) }
    }

    override fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        PlayStoreStandIn.purchases.removeIf { it.purchaseToken == params.purchaseToken }
        main.post { listener.onConsumeResponse(if (isReady()) ok else disconnected, params.purchaseToken) }
    }

    override fun launchPriceChangeConfirmationFlow(
        activity: Activity, params: PriceChangeFlowParams, listener: PriceChangeConfirmationListener
    ) {
        main.post { listener.onPriceChangeConfirmationResult(result(BillingClient.BillingResponseCode.USER_CANCELED)) }
    }
}
