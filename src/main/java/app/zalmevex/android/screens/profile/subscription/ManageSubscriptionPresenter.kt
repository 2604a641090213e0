/*
 * Loads subscription info for a bound view and opens the store's subscription management page.
 * bind stores the view and subscribes to getSubscriptionInfo, forwarding each result to view.bind.
 * A button click goes through openPlayStoreAccount.
 */
package app.zalmevex.android.screens.profile.subscription

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import app.zalmevex.android.network.interactor.SubscriptionInteractor

class ManageSubscriptionPresenter(val subscriptionInteractor: SubscriptionInteractor) : ManageSubscriptionContract.Presenter {

    private var view: ManageSubscriptionContract.View? = null

    private val sku = "mySku"
    private val packageName = "app.zalmevex.student"

    override fun bind(view: ManageSubscriptionContract.View) {
        this.view = view

        subscriptionInteractor.getSubscriptionInfo()
            .subscribe({ view.bind(it) }, {} )
    }

    override fun onManageButtonClicked() {
        openPlayStoreAccount()
    }

    private fun openPlayStoreAccount() {
        try {
            // Does nothing while no view is bound. The URL's package query is packageName.
            view?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/account/subscriptions?package=$packageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            // Catching this keeps a device with no handler for the URL from crashing on the click.
            e.printStackTrace()
        }
    }

    override fun onDestroy() {}
}
