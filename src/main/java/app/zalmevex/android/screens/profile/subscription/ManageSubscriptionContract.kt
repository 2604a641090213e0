/*
 * Defines the subscription management screen's contract. The presenter handles the manage button,
 * and the view binds subscription info or starts an intent.
 */
package app.zalmevex.android.screens.profile.subscription

import android.content.Intent

import app.zalmevex.android.network.models.domain.SubscriptionInfo
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface ManageSubscriptionContract {

    interface View : BaseView {
        fun bind(subscriptionInfo: SubscriptionInfo)
        fun startActivity(openAppIntent: Intent)
    }

    interface Presenter : BasePresenter<View> {
        fun onManageButtonClicked()
    }

}
