/*
 * Hands the explore screen the interactor's data and error streams, plus a subscription-offer
 * stream. onResume starts both the explore and profile fetches, and onCleared releases the
 * interactor.
 */
package app.zalmevex.android.screens.explore

import androidx.lifecycle.ViewModel

import app.zalmevex.android.repository.ProfileRepository

import io.reactivex.rxjava3.core.Observable

import java.util.concurrent.TimeUnit

import jonathanfinerty.once.Once

class ExploreViewModel(
    private val repo: ExploreInteractor,
    private val profileRepo: ProfileRepository
) : ViewModel() {

    val explorePageData: Observable<ExplorePageData> = repo.dataSubject

    val errorObservable: Observable<Throwable> = repo.errorSubject

    /**
     * Offers pass only while Once has no "showSubscriptionOffer" mark within the last 7 days; this
     * filter only reads that mark.
     */
    val offerSubscriptionObservable = profileRepo.getOfferSubscriptionObservable()
        .filter { !Once.beenDone(TimeUnit.DAYS, 7, "showSubscriptionOffer") }

    override fun onCleared() {
        super.onCleared()
        repo.cleanup()
    }

    fun onResume() {
        repo.startFetching()
        profileRepo.fetch()
    }
}
