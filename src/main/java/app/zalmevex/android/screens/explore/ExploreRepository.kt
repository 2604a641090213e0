/*
 * Builds one stream of explore-page domain data from a single initial explore request, then folds
 * in later next-reservation and live-course refreshes. The cached response feeds two concatenated
 * streams, and each one first emits its slice of that response, then one fresh value per trigger
 * emission. Two combineLatest stages write those values back into the response object in place.
 * The mapper then turns the result into a domain model. Because the triggers are ReplaySubjects,
 * fetch calls made before anyone subscribes are still replayed and served.
 */
package app.zalmevex.android.screens.explore

import app.zalmevex.android.network.factory.ExploreFactory
import app.zalmevex.android.network.models.network.LiveNowDto
import app.zalmevex.android.network.models.network.explore.ExploreResponseDto
import app.zalmevex.android.network.models.network.explore.NextReservation
import app.zalmevex.android.screens.explore.util.ICourseTimeParser
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import app.zalmevex.student.ZalmeVexApplication

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.ReplaySubject

class ExploreRepository(
    private val exploreFactory: ExploreFactory,
    private val dateParser: ICourseTimeParser,
    private val unauthorizedSharedPrefs: UnauthorizedSharedPrefs
) {
    /**
     * ReplaySubject keeps every trigger, so a subscriber replays all earlier fetch requests, one
     * network call each.
     */
    private val nextReservationTrigger = ReplaySubject.create<Int>()
    private val liveCoursesTrigger = ReplaySubject.create<Int>()

    /**
     * One shared initial request: replay(1) plus autoConnect starts it on the first subscriber and
     * lets every derived stream reuse the same result, also one that subscribes after it arrived.
     */
    private val responseSingle = exploreFactory.getFeatureList(
            accessToken(),
            0,
            unauthorizedSharedPrefs.getLanguageLabelsForParam()
        )
        .map { it.body()!! }
        .map(this::loginCheck)
        .onErrorReturnItem(ExploreResponseDto(false, null))
        .toObservable()
        .replay(1)
        .autoConnect()

    /**
     * concat switches to the trigger only after the cached response completes, so the initial
     * reservation always comes first.
     */
    private val nextReservationObservable = Observable.concat(
        responseSingle.map { it.data?.nextReservation.asOption() },
        nextReservationTrigger
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap { this.getNextReservationObservable() }
    )
        .observeOn(Schedulers.io())
        .subscribeOn(Schedulers.io())

    private val liveCoursesObservable = Observable.concat(
        responseSingle.map { it.data?.let { LiveNowDto(it.liveContents, it.liveCount, it.liveTexts) }.asOption() },
        liveCoursesTrigger
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .flatMap {
                // Runs a new live-now request for each trigger emission, with the same token and
                // language parameter as the initial request.
                exploreFactory.getLiveNow(
                    accessToken(),
                    unauthorizedSharedPrefs.getLanguageLabelsForParam()
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .toObservable()
                    .map { it.data.asOption() }
            }
    )

    /**
     * Mutates and re-emits the same cached response instance, so the reservation set here persists
     * into later emissions.
     */
    private val responseWithReservation = Observable.combineLatest(
        responseSingle,
        nextReservationObservable,
        { response, reservation ->
            response.apply {
                // Overwrites even with null, so a refresh that has no token or no body clears the
                // reservation.
                data?.nextReservation = reservation.wrapped
            }
        }
    )

    /**
     * An empty live wrapper leaves the previous live fields untouched, unlike the reservation
     * stage.
     */
    private val responseWithLiveCourses = Observable.combineLatest(
        responseWithReservation,
        liveCoursesObservable,
        { response, liveCourses ->
            liveCourses.wrapped?.let { live ->
                response.data?.apply {
                    liveContents = live.activeCourses
                    liveCount = live.liveCount
                    liveTexts = live.liveTexts
                }
            }
            response
        }
    )

    /**
     * Nothing runs until this is subscribed, because autoConnect on the cached request waits for
     * the first subscriber.
     */
    val domainModelObservable = responseWithLiveCourses
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map {
            ExploreDataMapper.map(it, dateParser)!!
        }

    /**
     * Maps an empty stored token to null, so callers test a single "logged out" case.
     */
    private fun accessToken(): String? = ZalmeVexApplication.clientPreferences.accessToken.let {
        if (it.isNullOrEmpty()) null else it
    }

    /**
     * Without a token it emits an empty wrapper instead of calling the network, so the combined
     * stream still advances.
     */
    private fun getNextReservationObservable(): Observable<OptionWrapper<NextReservation?>> =
        accessToken()?.let {
            exploreFactory.getNextReservation(it)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map { it.body()?.data?.nextReservation.asOption() }
                .toObservable()
        } ?: Observable.just(OptionWrapper(null))

    /**
     * Drops the user balance from the response when there is no access token.
     */
    private fun loginCheck(response: ExploreResponseDto) = response.apply {
        if (accessToken() == null) {
            data?.userBalance = null
        }
    }

    /**
     * The emitted number is unused; each call just queues one more refresh.
     */
    fun fetchNextReservation() = nextReservationTrigger.onNext(1)
    fun fetchLiveCourses() = liveCoursesTrigger.onNext(1)
}

/**
 * Wraps a nullable value, since RxJava 3 streams cannot emit null.
 */
internal fun <T> T?.asOption() = OptionWrapper(this)
