/*
 * Connects the explore repository's domain-model stream to the UI. The work runs on the IO
 * scheduler and results arrive on the main thread. Each page goes into a replay subject, so late
 * subscribers get every page emitted so far. Errors are wrapped and go into a behavior subject,
 * which gives new subscribers the latest error. startFetching either opens the subscription or,
 * while it is live, asks the repository to refetch. cleanup disposes it so the next start
 * subscribes again.
 */
package app.zalmevex.android.screens.explore

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.ReplaySubject
import io.reactivex.rxjava3.subjects.Subject

class ExploreInteractor(
    private val exploreRepository: ExploreRepository
) {

    /**
     * Every new observer gets all past pages, not only the latest. Nothing here completes or
     * clears the subject, so it survives cleanup.
     */
    private val _dataSubject = ReplaySubject.create<ExplorePageData>()
    var subscription: Disposable? = null
    val dataSubject: Observable<ExplorePageData>
        get() = _dataSubject

    val errorSubject: Subject<Throwable> = BehaviorSubject.create<Throwable>()

    fun startFetching() {
        // While subscribed, later calls only trigger new fetches, which arrive through the existing
        // stream rather than a second subscription.
        if (subscription?.isDisposed == false) {
            exploreRepository.fetchNextReservation()
            exploreRepository.fetchLiveCourses()
        } else {
            subscription = exploreRepository.domainModelObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        _dataSubject.onNext(
                            it
                        )
                    },
                    {
                        // After this error the subscription is terminated and reports disposed, so
                        // the next startFetching call subscribes again instead of refetching.
                        errorSubject.onNext(FetchError(it.message.toString(),it))
                    }
                )
        }
    }

    fun cleanup() {
        subscription?.dispose()
        subscription = null
    }

    class FetchError(message: String, val wrapped: Throwable): Throwable(message)
}
