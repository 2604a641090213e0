/*
 * Wraps a Play Billing client so that subscription products can be listed and bought, with the
 * results passed through RxJava relays. queryResults starts the connection when it is subscribed.
 * The setup listener then pushes a success flag into setupFinishedRelay. That flag gates fetching
 * SKU ids from the backend price list and querying their details. startPurchasing launches the
 * billing flow, waits on the relays fed by the purchase listener, and sends the purchase to
 * buyCreditInteractor for validation. consumePending reuses the same setup flag to validate the
 * first subscription the user already owns.
 */
package app.zalmevex.android.screens.profile.subscription

import android.app.Activity
import android.content.Context

import app.zalmevex.android.network.models.domain.ProductDomain.ProductType
import app.zalmevex.student.BuyCredit.AppSystemLogger
import app.zalmevex.student.BuyCredit.BuyCreditInteractor
import app.zalmevex.student.utils.Constants

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Currency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx3.asObservable

class BillingService(
    val context: Context,
    val buyCreditInteractor: BuyCreditInteractor,
    private val logger: AppSystemLogger
) {
    /**
     * The relays are publish relays and keep no value, so an update that arrives while nothing is
     * subscribed to them is dropped.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            purchases?.getOrNull(0)?.let {
                // Only the first purchase of an update is forwarded; an update with a null or
                // empty list (a cancelled or failed flow) ends the flow without a purchase.
                purchasesUpdateRelay.accept(it)
            } ?: flowEndedRelay.accept(billingResult)
        }

    private var billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    /**
     * BehaviorRelay replays the latest setup flag, so a later subscriber such as consumePending
     * still sees it. Before the first setup callback it emits nothing, so consumers wait.
     */
    private val setupFinishedRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()

    private val purchasesUpdateRelay: PublishRelay<Purchase> = PublishRelay.create()

    private val flowEndedRelay: PublishRelay<BillingResult> = PublishRelay.create()

    var first = true

    // Publishes the setup outcome to setupFinishedRelay and logs failed connections
    val value: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                setupFinishedRelay.accept(true)
            } else {
                setupFinishedRelay.accept(false)
                logger.logEvent(
                    "BillingConnectionFail",
                    "Billing service connection was failed, message: ${billingResult.debugMessage} code: ${billingResult.responseCode}",
                    ""
                )
            }
        }

        override fun onBillingServiceDisconnected() {
        }
    }

    class ConnectionFailedException : Throwable()

    class PurchaseNotCompletedException(val responseCode: Int) : Throwable("No purchase, billing response $responseCode")

    class Subscription(
        val price: String,
        val currency: Currency,
        val period: String,
        val trialPeriod: String,
        val sku: String,
        internal val skuDetails: SkuDetails
    )

    /**
     * A false flag becomes ConnectionFailedException. Each true flag runs a new backend and SKU
     * query through flatMap. Because the relay replays, a repeat subscriber may get the earlier
     * flag before its own connection result.
     */
    fun queryResults(): Observable<List<Subscription>> {
        return setupFinishedRelay
            .flatMap {
                if (it.not()) Observable.error(ConnectionFailedException()) else queryBillingClient()
            }
            .map {
                // A null skuDetailsList yields an empty list rather than an error.
                it.skuDetailsList?.map { details ->
                    Subscription (
                        details.price,
                        Currency.getInstance(details.priceCurrencyCode),
                        details.subscriptionPeriod,
                        details.freeTrialPeriod,
                        details.sku,
                        details
                    )
                }.orEmpty()
            }
            .doOnSubscribe {
                billingClient.startConnection(value)
            }
    }

    /**
     * Wraps the suspend query as a cold Observable that emits one SkuDetailsResult, so each true
     * setup flag runs getSubs again.
     */
    private fun queryBillingClient() = flow {
        emit(getSubs())
    }.asObservable()

    private suspend fun getSubs() = withContext(Dispatchers.IO) {
        // blockingFirst blocks the IO-dispatcher thread until the price list arrives. An error
        // from the backend is rethrown here and fails the observable.
        val payload = buyCreditInteractor
            .getCreditPriceList(Constants.REGION_CODE)
            .map { it.products }
            .toObservable()
            .blockingFirst()
        val skuList = ArrayList<String>()

        skuList.addAll(
            payload.filter {
                it.type == ProductType.SUBSCRIPTION
            }
                .mapNotNull { it.sku }
        )

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        // querySkuDetails is the billing KTX suspend extension, so the details query suspends
        // rather than blocks.
        return@withContext billingClient.querySkuDetails(params.build())
    }

    /**
     * Returns only the result of launching the flow. The purchase outcome arrives later through
     * purchasesUpdatedListener.
     */
    fun buy(subscription: Subscription, activity: Activity): BillingResult {
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setSkuDetails(subscription.skuDetails)
            .build()
        return billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    fun startPurchasing(subscription: Subscription, activity: Activity): Single<Boolean> {
        // The relays are subscribed only after launchBillingFlow has returned. The launch result
        // itself is not inspected.
        return Single.fromCallable { buy(subscription, activity) }
            .flatMap {
                // This waits for the next purchase update after the flow is launched; a cancelled
                // or failed flow that reports no purchase ends it with PurchaseNotCompletedException.
                purchasesUpdateRelay.mergeWith(
                    flowEndedRelay.flatMap { Observable.error<Purchase>(PurchaseNotCompletedException(it.responseCode)) }
                ).firstOrError()
            }
            .flatMap {
                // The purchase goes to the backend through buySubscription, and the Single
                // resolves to its success flag.
                validate(it)
            }
            .map {
                it.success
            }
    }

    /**
     * Never calls startConnection itself. It skips false flags and proceeds only once a
     * queryResults subscription has produced a successful setup.
     */
    fun consumePending(): Single<Boolean> {
        return setupFinishedRelay
            .filter { it }
            .firstOrError()
            .flatMap {
                doConsume()
            }
    }

    private fun doConsume(): Single<Boolean> {
        // Only the first owned subscription is validated. An empty or null list gives false.
        val purchases = billingClient.queryPurchases(BillingClient.SkuType.SUBS)
        return purchases.purchasesList?.firstOrNull()?.let {
            validate(it)
                .map { it.success }
        } ?: Single.just(false)
    }

    /**
     * Runs the backend call on the IO scheduler and delivers its result on the main thread, for
     * both the purchase path and the pending path.
     */
    private fun validate(purchase: Purchase) = buyCreditInteractor
        .buySubscription(purchase)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
