/*
 * Fetches the user's subscription state through UserAPI with the current access token and copies
 * it into a SubscriptionInfo domain value. The request runs on the io scheduler, and results are
 * observed on the Android main thread.
 */
package app.zalmevex.android.network.interactor

import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.models.domain.SubscriptionInfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class SubscriptionInteractor(val userApi: UserAPI) : Interactor {
    fun getSubscriptionInfo(): Single<SubscriptionInfo> {
        // Because observeOn comes before mapResult, the unwrapping and both map steps run on the
        // main thread, not on io.
        return userApi.getSubscriptionInfo(accessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .mapResult()
                .map { it.data }
                .map {
                    SubscriptionInfo(it.hasActiveSubscription, it.title, it.description, it.showButton)
                }
    }
}
