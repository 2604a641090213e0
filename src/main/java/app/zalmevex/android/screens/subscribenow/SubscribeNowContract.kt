/*
 * Defines how the subscribe-now dialog and its presenter talk to each other. The view forwards
 * close, subscribe and link clicks to the presenter. The presenter answers through the view's
 * methods to show the subscription, a toast or an error, open a URL, or dismiss.
 */
package app.zalmevex.android.screens.subscribenow

import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.profile.subscription.BillingService

interface SubscribeNowContract {

    interface View : BaseView {
        fun dismissSelf()
        fun launchUrl(parse: Uri)
        fun dismiss()
        fun showToast()
        fun showError(e: Throwable)
        /**
         * Called with the subscription whose trial and price are displayed. The subscribe action
         * is only wired up from here.
         */
        fun showSubscription(subscription: BillingService.Subscription)
        fun getNavController(): NavController
    }

    interface Presenter : BasePresenter<View> {
        fun close()
        fun onSubcribeClicked(activity: FragmentActivity)
        fun onTermsAndConditionsClicked()
        fun onPrivacyClicked()
    }
}
