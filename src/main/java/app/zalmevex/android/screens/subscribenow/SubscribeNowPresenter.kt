/*
 * Runs the subscribe-now dialog against a BillingService. On bind it listens for query results,
 * shows the first subscription and keeps it for the click handler, and also consumes any pending
 * purchase, treating a true result as a finished purchase. A click starts purchasing the kept
 * subscription with the given activity: success shows a toast and dismisses, while a false result,
 * an error or no kept subscription shows an error. bind must run before the click, or there is no
 * subscription to buy. onDestroy drops the view and signals the close holder.
 */
package app.zalmevex.android.screens.subscribenow

import android.net.Uri
import android.util.Log

import androidx.fragment.app.FragmentActivity

import app.zalmevex.android.screens.profile.subscription.BillingService
import app.zalmevex.android.util.StringProvider
import app.zalmevex.student.BuyCredit.AppSystemLogger
import app.zalmevex.student.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

private const val TAG = "SubscribePresenter"

class SubscribeNowPresenter(
    private val billingService: BillingService,
    private val dialogCloseEventHolderHolder: DialogCloseEventHolder,
    private val stringProvider: StringProvider,
    private val appSystemLogger: AppSystemLogger,
) : SubscribeNowContract.Presenter {

    /**
     * Null before bind and after onDestroy, so the later callbacks use safe calls.
     */
    private var view: SubscribeNowContract.View? = null

    private var busy: Boolean = false
    private var subscription: BillingService.Subscription? = null


    init {
        Log.d("SubscribeNow", "$this init")
    }

    override fun bind(view: SubscribeNowContract.View) {
        this.view = view
        Log.d("SubscribePNow", "$this bind")

        billingService.queryResults().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                val subscription = list.firstOrNull()
                if (subscription != null) {
                    view.showSubscription(subscription)
                    // Kept only when the list has a first element; an empty list leaves the view
                    // and any earlier subscription as they were.
                    this.subscription = subscription
                }
            }, { error ->
                appSystemLogger.logEvent("SubscribeNow", "Error while querying skus. Message: ${error.message}", "")
                this.view?.showError(error)
                Log.d("SubscribePNow", "$this receive")

                Log.e(TAG, "Error while handling", error)
            })

        // Runs alongside the query above: true counts as a completed purchase, false is ignored,
        // and an error goes to showError.
        billingService.consumePending()
            .subscribe({ isSuccess: Boolean ->
                if (isSuccess) {
                    onPurchaseSuccess()
                }
            }, { e: Throwable ->
                onPurchaseError(e)
            })
    }

    override fun onSubcribeClicked(activity: FragmentActivity) {
        // Copied to a local so the null check can smart-cast the mutable property.
        val sub = subscription
        if (sub != null) {
            billingService.startPurchasing(sub, activity).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ isSuccess: Boolean ->
                    if (isSuccess) {
                        onPurchaseSuccess()
                    } else {
                        // A false result carries no cause, so an empty Throwable is passed to the
                        // view.
                        onPurchaseError(Throwable())
                    }
                }, { e: Throwable ->
                    onPurchaseError(e)
                    appSystemLogger.logEvent("Subscription", "Error while purchase: ${e.javaClass.simpleName}", e.message.orEmpty())
                    Log.e(TAG, "Error while subscribing", e)
                })
        } else {
            // Reached when no query result has arrived yet or the list was empty.
            view?.showError(Throwable())
        }
    }

    private fun onPurchaseError(e: Throwable) {
        view?.showError(e)
    }

    private fun onPurchaseSuccess() {
        view?.showToast()
        view?.dismiss()
    }

    override fun close() {
        // Dismisses only while busy is false.
        if (!busy) {
            view?.dismissSelf()
        }
    }

    override fun onTermsAndConditionsClicked() {

        val link = stringProvider.getString(R.string.terms_and_conditions_link)
        view?.launchUrl(Uri.parse(link))
    }

    override fun onPrivacyClicked() {
        val link = stringProvider.getString(R.string.privacy_link)
        view?.launchUrl(Uri.parse(link))
    }

    override fun onDestroy() {
        view = null
        // Emits true after the view is cleared, so listeners learn that the dialog has closed.
        dialogCloseEventHolderHolder.dialogCloseEventObservable.accept(true)
    }
}
