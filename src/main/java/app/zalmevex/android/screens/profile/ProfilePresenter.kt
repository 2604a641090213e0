/*
 * Drives the profile screen. UI callbacks push events into subjects, the events are routed to
 * interactor calls, and every result is folded by merger into one AsyncResource holding PrefState,
 * which the view then renders. A page event starts five fetches at once. Notification, language,
 * interest and logout changes go through transformers that fetch again afterward. Clicks that only
 * open screens or dialogs read the latest successful state through withLatestFrom. All streams are
 * wired in init, and loading starts only when bind pushes an UpdatePageEvent. Every view call is
 * skipped while no view is bound.
 */
package app.zalmevex.android.screens.profile

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidcore.ViewModel.Result

import app.zalmevex.android.network.models.domain.UserDomain.InterestSingularDomain
import app.zalmevex.android.network.models.domain.UserDomain.InterestsDomain
import app.zalmevex.android.network.models.domain.UserDomain.LanguageDomain
import app.zalmevex.android.network.models.domain.UserDomain.LanguageSingularDomain
import app.zalmevex.android.network.models.domain.UserDomain.ProfileOverviewDomain
import app.zalmevex.android.network.models.domain.profile.ProfileData
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceData
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.INTERESTS
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.LANGUAGES
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.LOGOUT
import app.zalmevex.student.AsyncResource
import app.zalmevex.student.AsyncResource.Status

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class ProfilePresenter(
    private val profileInteractor: ProfileInteractor,
    val profileStringsProvider: ProfileStringsProvider
) : ProfileContract.Presenter {

    /**
     * Set by bind and cleared by onDestroyView. All view calls go through safe calls, so results
     * that arrive while no view is bound are dropped.
     */
    private var view: ProfileContract.View? = null

    /**
     * Cleared in onDestroy. After that the presenter no longer reacts to events, because its
     * subscriptions were created only once in init.
     */
    private val disposable = CompositeDisposable()

    /**
     * A publish subject, so consent changes are not replayed to later subscribers.
     */
    private val updateNotificationConsentEvents =
        PublishSubject.create<UpdateNotificationConsentEvent>()
    /**
     * Behavior subjects keep their last event. They are all subscribed in init before any event is
     * pushed.
     */
    private val updateLanguagesEvents = BehaviorSubject.create<UpdateLanguagesEvent>()
    private val updateInterestsEvents = BehaviorSubject.create<UpdateInterestsEvent>()
    private val initialLoadEvents = BehaviorSubject.create<UpdatePageEvent>()

    private val showLanguagesEvents = BehaviorSubject.create<ShowLanguagesEvent>()
    private val showInterestsEvents = BehaviorSubject.create<ShowInterestsEvent>()


    private val shareWinEvents = BehaviorSubject.create<ShareWinEvent>()


    private val showPersonalInfoEvents = BehaviorSubject.create<ShowPersonalInfoEvent>()
    private val showContactUsEvents = BehaviorSubject.create<ShowContactUsEvent>()
    private val showGiveGiftEvents = BehaviorSubject.create<ShowGiveGiftEvent>()
    private val logoutClickEvents = BehaviorSubject.create<LogoutClickEvent>()
    private val subscribeClickEvents = BehaviorSubject.create<SubscriptionClickEvent>()

    /**
     * The single screen state built by merger. The nullable overview fields stay null until the
     * overview result arrives, and bindPreferences leaves the matching controls untouched while
     * they are null. authorized has no default, so every construction must state it.
     */
    data class PrefState(
        val notificationEnabled: Boolean? = null,
        val languages: List<LanguageSingularDomain> = emptyList(),
        val interests: List<InterestSingularDomain> = emptyList(),
        val name: String = "",
        val surname: String = "",
        val mail: String = "",
        val mailConfirmed: Boolean = false,
        val aboutMe: String = "",
        val reservationCount: Int = 0,
        val credits: Int = -1,
        val contactUsAddress: String? = null,
        val sendAsGiftAddress: String? = null,
        val authorized: Boolean,
        val justLoggedOut: Boolean = false,
        val picture: String? = null,
        val showSubscribeButton: Boolean? = null,
        val showManageSubscriptionButton: Boolean? = null,
        val notificationCount: Int? = null,
        val showShareWin: Boolean? = null,
        val shareButtonUrl:String? = null
    ) : Parcelable {
        // Reads fields in exactly the order writeToParcel writes them. A nullable value is read as
        // a flag int, and then the value only when the flag is not 0.
        private constructor(parcel: Parcel) : this(
            parcel.readInt().run {
                if (this == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.run {
                val size = readInt()
                mutableListOf<LanguageSingularDomain>().apply {
                    for (i in 0 until size) {
                        add(LanguageSingularDomain.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.run {
                val size = readInt()
                mutableListOf<InterestSingularDomain>().apply {
                    for (i in 0 until size) {
                        add(InterestSingularDomain.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readInt().run {
                if (this == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readInt().run {
                if (this == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            },
            parcel.readInt().run {
                if (this == 0) {
                    null
                } else {
                    parcel.readInt()
                }
            },
            parcel.readInt().run {
                if (this != 0) {
                    parcel.readInt() != 0
                } else null
            },
            parcel.readString()
        )

        // Every nullable Boolean or Int is written as a presence flag followed by its value. For
        // example, showSubscribeButton false is written as 1, 0 and null is written as 0. A new
        // field must be added at the same position here and in the parcel constructor.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            notificationEnabled.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
            // Lists are written as their size followed by each element's own parcel data. The
            // constructor reads them back with the element CREATOR exactly size times.
            languages.let {
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
            interests.let {
                parcel.writeInt(it.size)
                it.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeString(name)
            parcel.writeString(surname)
            parcel.writeString(mail)
            parcel.writeInt(if (mailConfirmed) 1 else 0)
            parcel.writeString(aboutMe)
            parcel.writeInt(reservationCount)
            parcel.writeInt(credits)
            parcel.writeString(contactUsAddress)
            parcel.writeString(sendAsGiftAddress)
            parcel.writeInt(if (authorized) 1 else 0)
            parcel.writeInt(if (justLoggedOut) 1 else 0)
            parcel.writeString(picture)
            showSubscribeButton.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
            showManageSubscriptionButton.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
            notificationCount.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                }
            }
            showShareWin.let {
                if (it == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (it) 1 else 0)
                }
            }
            parcel.writeString(shareButtonUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PrefState> = object : Parcelable.Creator<PrefState> {
                override fun createFromParcel(parcel: Parcel): PrefState {
                    return PrefState(parcel)
                }

                override fun newArray(size: Int): Array<PrefState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // A mutable copy of PrefState used by merger. Its defaults match PrefState, with
        // authorized starting as true.
        class Builder {
            private var notificationsEnabled: Boolean? = null
            private var languages: List<LanguageSingularDomain> = emptyList()
            private var interests: List<InterestSingularDomain> = emptyList()
            private var name: String = ""
            private var surname: String = ""
            private var mail: String = ""
            private var mailConfirmed: Boolean = false
            private var aboutMe: String = ""
            private var reservationCount: Int = 0
            private var credits: Int = -1
            private var contactUsAddress: String? = null
            private var sendAsGiftAddress: String? = null
            private var authorized: Boolean = true
            private var justLoggedOut: Boolean = false
            private var picture: String? = null
            private var showSubscribeButton: Boolean? = null
            private var showManageSubscriptionButton: Boolean? = null
            private var notificationCount: Int? = null
            private var showShareToWin: Boolean? = null
            private var shareButtonUrl:String? = null

            fun withNotifications(enabled: Boolean): Builder {
                this.notificationsEnabled = enabled
                return this
            }

            fun withLanguages(langs: List<LanguageSingularDomain>): Builder {
                this.languages = langs
                return this
            }

            fun withInterests(interests: List<InterestSingularDomain>): Builder {
                this.interests = interests
                return this
            }

            fun withFullName(name: String, surname: String): Builder {
                this.name = name
                this.surname = surname
                return this
            }

            fun withMail(mail: String): Builder {
                this.mail = mail
                return this
            }

            fun withMailConfirmed(confirmed: Boolean): Builder {
                this.mailConfirmed = confirmed
                return this
            }

            fun withAboutMe(aboutMe: String): Builder {
                this.aboutMe = aboutMe
                return this
            }

            fun withCredits(credits: Int) = apply {
                this.credits = credits
            }

            fun withReservationCount(reservationCount: Int) = apply {
                this.reservationCount = reservationCount
            }

            fun withContactUsAddress(address: String?) = apply {
                this.contactUsAddress = address
            }

            fun withSendAsGiftAddress(address: String?) = apply {
                this.sendAsGiftAddress = address
            }

            fun withAuthorized(isAuthorized: Boolean) = apply {
                this.authorized = isAuthorized
            }

            fun withShowSubscribeButton(show: Boolean?) = apply {
                this.showSubscribeButton = show
            }

            fun withShowManageSubscribtionButton(show: Boolean?) = apply {
                this.showManageSubscriptionButton = show
            }

            fun withNotificationCount(count: Int?) = apply {
                this.notificationCount = count
            }

            /**
             * Arguments after authorized are passed by name, so reordering the PrefState
             * parameters does not shift them.
             */
            fun build(): PrefState {
                return PrefState(
                    notificationsEnabled,
                    languages,
                    interests,
                    name,
                    surname,
                    mail,
                    mailConfirmed,
                    aboutMe,
                    reservationCount,
                    credits,
                    contactUsAddress,
                    sendAsGiftAddress,
                    authorized,
                    justLoggedOut = justLoggedOut,
                    picture = picture,
                    showSubscribeButton = showSubscribeButton,
                    showManageSubscriptionButton = showManageSubscriptionButton,
                    notificationCount = notificationCount,
                    showShareWin = showShareToWin,
                    shareButtonUrl = shareButtonUrl
                )
            }

            fun withJustLoggedOut(justLoggedOut: Boolean): Builder = apply {
                this.justLoggedOut = justLoggedOut
            }

            fun withPicture(picture: String?): Builder = apply {
                this.picture = picture
            }

            fun withShareToWin(showShareButton: Boolean?): Builder = apply {
                this.showShareToWin = showShareButton
            }

            fun withShareButtonUrl(shareButtonUrl: String?): Builder = apply {
                this.shareButtonUrl = shareButtonUrl
            }
        }
    }

    /**
     * Copies every field except justLoggedOut, so that flag goes back to false on the next merge
     * unless a LogoutResult sets it again. A null notificationEnabled becomes false.
     */
    fun PrefState.buildUpon(): PrefState.Builder {
        return PrefState.Builder()
            .withNotifications(this.notificationEnabled ?: false)
            .withLanguages(languages)
            .withInterests(interests)
            .withFullName(name, surname)
            .withMail(mail)
            .withAboutMe(aboutMe)
            .withMailConfirmed(mailConfirmed)
            .withAboutMe(aboutMe)
            .withCredits(credits)
            .withReservationCount(reservationCount)
            .withSendAsGiftAddress(sendAsGiftAddress)
            .withContactUsAddress(contactUsAddress)
            .withAuthorized(authorized)
            .withPicture(picture)
            .withShowSubscribeButton(showSubscribeButton)
            .withShowManageSubscribtionButton(showManageSubscriptionButton)
            .withNotificationCount(notificationCount)
            .withShareToWin(showShareWin)
            .withShareButtonUrl(shareButtonUrl)
    }

    init {
        // Saves the consent and then reads it back from the server. Only the read-back result
        // reaches merger, and the Boolean from the save is ignored.
        val notificationsTransformer =
            ObservableTransformer<UpdateNotificationConsentEvent, AsyncResource<*>> { obs ->
                obs.flatMap {
                    profileInteractor.setNotificationEnabled(it.consent)
                        .subscribeOn(Schedulers.io())
                        .flatMap {
                            profileInteractor.getNotificationsEnabledAsResult()
                        }
                }
            }

        // Routes every UI event type to the interactor call that produces its result
        val submitUi = ObservableTransformer<UpdateUIEvent, AsyncResource<*>> { obs ->
            obs.publish { shared ->
                Observable.merge(
                    listOf(
                        shared.ofType(LogoutClickEvent::class.java)
                            .compose(profileInteractor.logoutTransformer()),
                        shared.ofType(UpdatePageEvent::class.java)
                            .compose(profileInteractor.profileTransformer()),
                        shared.ofType(UpdateInterestsEvent::class.java)
                            .compose(profileInteractor.interestsTransformer()),
                        shared.ofType(UpdateLanguagesEvent::class.java)
                            .compose(ProfileInteractor.languagesTransformer(profileInteractor)),
                        shared.ofType(UpdateNotificationConsentEvent::class.java)
                            .compose(notificationsTransformer)
                    )
                )
            }
        }

        // publish().autoConnect() shares one upstream, so each update event sends one request even
        // though several copies of scanner subscribe. It connects on the first subscription, made
        // by the main scanner subscribe below.
        val uiModelObservable = Observable.merge(
            listOf(
                updateNotificationConsentEvents,
                updateLanguagesEvents,
                updateInterestsEvents,
                logoutClickEvents
            )
        )
            .compose(submitUi)
            .publish()
            .autoConnect()

        // Merges five cold streams, so every subscription runs all five requests again. Each
        // stream emits a loading item and then its result, and arrival order is not fixed, so the
        // folded status moves between LOADING and the latest result's status until all five
        // finish.
        val checkSubscriptionStatusObs = Observable.merge(
            listOf(
                profileInteractor.getProfileAsResult(),
                profileInteractor.getLanguagesAsResult(),
                profileInteractor.getInterestsAsResult(),
                profileInteractor.getNotificationsEnabledAsResult(),
                profileInteractor.getProfileOverviewAsResult()
            )
        )

        // Each UpdatePageEvent, which is each bind, starts a fresh set of five fetches.
        // publish().autoConnect() keeps that to one set even with several subscribers.
        val initialSubs = initialLoadEvents
            .flatMap {
                checkSubscriptionStatusObs
            }
            .publish()
            .autoConnect()
            .observeOn(AndroidSchedulers.mainThread())

        // Starts from a loading state with authorized true. scan runs per subscriber, so the main
        // subscription and each withLatestFrom below fold their own copy through merger. The
        // copies stay in step because all of them subscribe here, before any event is pushed.
        val scanner =
            Observable.merge(
                uiModelObservable,
                initialSubs
            )
                .scan(
                    AsyncResource(
                        PrefState(authorized = true),
                        AsyncResource.Status.LOADING,
                        null,
                        null,
                        null
                    ),
                    this@ProfilePresenter::merger
                )
                .observeOn(AndroidSchedulers.mainThread())


        scanner
            .subscribe {
                when (it.status) {
                    AsyncResource.Status.LOADING -> {
                        view?.showLoading()
                    }
                    AsyncResource.Status.SUCCESS -> {
                        view?.dismissLoading()
                        // The logout flag is checked before binding so that the restart happens on
                        // the same emission that carries the logout.
                        if (it.data!!.justLoggedOut) {
                            view?.restartEverything()
                        }
                        bindPreferences(it.data!!, it.data!!.authorized)
                        bindPicture(it.data!!.picture)
                        view?.showReservationCount(it.data!!.reservationCount)
                    }
                    AsyncResource.Status.ERROR -> {
                        Log.d("ProfilePresenter", "Error happened", it.throwable)
                        // Hides the sections that need a logged-in user, then shows the error
                        // message.
                        if (it.throwable is ProfileInteractor.Unauthorized) {
                            view?.hidePreferences(
                                PreferenceKey.NOTIFICATIONS,
                                PreferenceKey.LANGUAGES,
                                PreferenceKey.INTERESTS,
                                PreferenceKey.RESERVATIONS,
                                PreferenceKey.BUY_CREDIT
                            )
                        }
                        view?.showError(it.errorMessage)
                        view?.dismissLoading()
                    }
                }
            }
            .addTo(disposable)

        showLanguagesEvents.compose(
            ObservableTransformer<ShowLanguagesEvent, List<Triple<String, String, Boolean>>> { obs ->
                obs.withLatestFrom(
                    scanner
                        .filter { it.status == AsyncResource.Status.SUCCESS },
                    BiFunction { t1, asyncResource ->
                        asyncResource.data!!.languages.map { Triple(it.id, it.label, it.selected) }
                    }
                )
            }
        )
            .subscribe {
                view?.showPreferenceDialog(PreferenceKey.LANGUAGES, it)
            }
            .addTo(disposable)

        showInterestsEvents.compose(
            ObservableTransformer<ShowInterestsEvent, List<Triple<String, String, Boolean>>> { obs ->
                obs.withLatestFrom(
                    scanner
                        .filter { it.status == AsyncResource.Status.SUCCESS },
                    BiFunction { t1, asyncResource ->
                        asyncResource.data!!.interests.map { Triple(it.id, it.label, it.selected) }
                    }
                )
            }
        )
            .subscribe {
                view?.showPreferenceDialog(PreferenceKey.INTERESTS, it)
            }
            .addTo(disposable)

        showPersonalInfoEvents
            .withLatestFrom(scanner)
            .map { it.second.data!! }
            .subscribe(this::showPersonalInfo)
            .addTo(disposable)

        showContactUsEvents
            .compose(
                ObservableTransformer<ShowContactUsEvent, String> { obs ->
                    obs.withLatestFrom(
                        scanner
                            .filter { it.status == AsyncResource.Status.SUCCESS }
                            .filter { it.data != null }
                    ) { t1, t2 ->
                        t2.data?.contactUsAddress ?: ""
                    }
                }
            )
            .subscribe {
                view?.showContactUs(it)
            }
            .addTo(disposable)

        showGiveGiftEvents
            .compose(
                ObservableTransformer<ShowGiveGiftEvent, String> { obs ->
                    obs.withLatestFrom(
                        scanner
                            .filter { it.status == AsyncResource.Status.SUCCESS }
                            .filter { it.data != null }
                    ) { t1, t2 ->
                        t2.data?.sendAsGiftAddress ?: ""
                    }
                }
            )
            .subscribe {
                view?.showGiveGift(it)
            }
            .addTo(disposable)

        shareWinEvents
            .compose(
                ObservableTransformer<ShareWinEvent, String> { obs ->
                    obs.withLatestFrom(
                        scanner
                            .filter { it.status == AsyncResource.Status.SUCCESS }
                            .filter { it.data?.shareButtonUrl != null }
                    ) { _, t2 ->
                        t2.data?.shareButtonUrl ?: ""
                    }
                }
            )
            .subscribe {
                view?.showWebPage(it)
            }
            .addTo(disposable)

        subscribeClickEvents
            .compose(
                ObservableTransformer<SubscriptionClickEvent, SubscriptionOrLogin> { obs ->
                    obs.withLatestFrom(
                        scanner
                            .filter { it.status == AsyncResource.Status.SUCCESS }
                            .filter { it.data != null }
                    ) { _, t2 ->
                        SubscriptionOrLogin(
                            t2.data!!.authorized
                        )
                    }
                }
            )
            .subscribe {
                if (it.doSubscribe) {
                    view?.goSubscribeNow()
                } else {
                    view?.goLogin()
                }
            }
    }


    data class SubscriptionOrLogin(val doSubscribe: Boolean)


    /**
     * Folds one result into the screen state. Worked example: the state holds name "A" and
     * authorized true, then a 403 error arrives as Unauthorized. The output is SUCCESS with
     * authorized false and name "A" kept.
     */
    private fun merger(x: AsyncResource<PrefState>, y: AsyncResource<*>): AsyncResource<PrefState> = when (y.status) {
        /**
         * Keeps the previous data and drops any earlier error, so the view shows loading over the
         * last known state.
         */
        AsyncResource.Status.LOADING -> AsyncResource(x.data, AsyncResource.Status.LOADING, null, null, null)
        AsyncResource.Status.SUCCESS,
        AsyncResource.Status.ERROR -> {
            (x.data ?: PrefState(notificationEnabled = false, authorized = true))
                .buildUpon()
                .run {
                    if (y.throwable is ProfileInteractor.Unauthorized) {
                        this.withAuthorized(false)
                            .let {
                                it.build()
                            }
                            .let {
                                AsyncResource(it, AsyncResource.Status.SUCCESS, null, null, null)
                            }
                    } else if (y.status == AsyncResource.Status.ERROR) {
                        // Other errors keep the current data but set status ERROR and carry the
                        // throwable and message for showError.
                        AsyncResource(
                            this.build(),
                            AsyncResource.Status.ERROR,
                            y.errorMessage,
                            y.throwable,
                            y.successMessage
                        )
                    } else {
                        // Success results are dispatched by their concrete class. Any other type
                        // throws RuntimeException, which ends that scan stream.
                        when (y) {
                            is ProfileInteractor.Companion.UpdateNotificationConsentResult -> this.withNotifications(y.data!!)
                            is UpdateLanguagesResult -> this.withLanguages(y.data!!.languages)
                            is UpdateInterestsResult -> this.withInterests(y.data!!.interests).withAuthorized(
                                true
                            )
                            is ProfileResult -> y.data!!.let {
                                this.withFullName(it.name, it.surname)
                                    .withMail(it.mail)
                                    .withMailConfirmed(it.mailConfirmed)
                                    .withAboutMe(it.about)
                                    .withReservationCount(it.reservationCount)
                                    .withCredits(it.credits)
                                    .withAuthorized(true)
                                    .withPicture(it.picture)
                            }
                            is ProfileInteractor.LogoutResult -> this.withJustLoggedOut(y.data!!)
                            is ProfileOverviewResult -> y.data!!.let {
                                this.withSendAsGiftAddress(it.sendAsGiftAddress)
                                    .withContactUsAddress(it.contactUsAddress)
                                    .withShowSubscribeButton(it.showSubscriptionButton)
                                    .withShowManageSubscribtionButton(it.showManageSubscriptionButton)
                                    .withNotificationCount(it.notificationCount)
                                    .withShareToWin(it.showShareButton)
                                    .withShareButtonUrl(it.shareButtonUrl)
                            }
                            else -> throw RuntimeException("")
                        }.let {
                            AsyncResource(
                                it.build(), AsyncResource.Status.SUCCESS,
                                null, null, y.successMessage
                            )
                        }
                    }
                }
        }
    }

    /**
     * Every bind triggers a full reload, including after the view is recreated.
     */
    override fun bind(view: ProfileContract.View) {
        this.view = view
        this.onBind()
    }

    override fun requestLogin() {
        view?.navigateToLogin()
    }

    private fun onBind() {
        initialLoadEvents.onNext(UpdatePageEvent())
    }

    override fun onPrefCheckChange(prefKey: PreferenceKey, checked: Boolean) {
        // Only the notifications switch is handled here. Other keys are ignored.
        when (prefKey) {
            PreferenceKey.NOTIFICATIONS -> updateNotificationConsentEvents.onNext(
                UpdateNotificationConsentEvent(
                    checked
                )
            )
            else -> Unit
        }
    }

    override fun onPrefArraySelected(prefKey: PreferenceKey, checkedSet: List<String>) {
        // Only the languages and interests lists are handled here. The selection goes to the
        // matching subject.
        when (prefKey) {
            PreferenceKey.LANGUAGES -> updateLanguagesEvents.onNext(UpdateLanguagesEvent(checkedSet))
            PreferenceKey.INTERESTS -> updateInterestsEvents.onNext(UpdateInterestsEvent(checkedSet))
            else -> Unit
        }
    }

    override fun onContactUsClick() {
        showContactUsEvents.onNext(ShowContactUsEvent())
    }

    override fun onLogoutClick() {
        logoutClickEvents.onNext(LogoutClickEvent())
    }

    override fun onPersonalInfoClicked() {
        showPersonalInfoEvents.onNext(ShowPersonalInfoEvent())
    }

    override fun onInterestsClicked() {
        showInterestsEvents.onNext(ShowInterestsEvent())
    }

    override fun onLanguagesClicked() {
        showLanguagesEvents.onNext(ShowLanguagesEvent())
    }

    override fun onSubscribeClicked() {
        subscribeClickEvents.onNext(SubscriptionClickEvent())
    }

    override fun onShareWinClick() {
        shareWinEvents.onNext(ShareWinEvent())
    }

    override fun onGiveGiftClick() {
        showGiveGiftEvents.onNext(ShowGiveGiftEvent())
    }


    private fun bindPicture(pic: String?) {
        // A null or empty URL shows the placeholder instead of loading an image.
        if (pic.isNullOrEmpty())
            view?.showPicturePlaceholder()
        else
            view?.showPictureUrl(pic)
    }

    private fun bindPreferences(data: PrefState, isAuthorized: Boolean) {
        // The logged-in branch binds summaries for every section. SHARE_WIN is hidden only when
        // showShareWin is false. A null value passes null for hidden, leaving that choice to the
        // view.
        if (isAuthorized) {
            with(ListToSummary) {
                view?.bindPreferences(
                    mapOf(
                        PreferenceKey.NOTIFICATIONS to PreferenceData(
                            null,
                            data.notificationEnabled
                        ),
                        PreferenceKey.LANGUAGES to data
                            .languages
                            .filter(LanguageSingularDomain::selected)
                            .map(LanguageSingularDomain::label)
                            .toSummary(profileStringsProvider, LANGUAGES)
                            .let { PreferenceData(it, null) },
                        PreferenceKey.INTERESTS to data
                            .interests
                            .filter(InterestSingularDomain::selected)
                            .map(InterestSingularDomain::label)
                            .toSummary(profileStringsProvider, INTERESTS)
                            .let { PreferenceData(it, null) },
                        PreferenceKey.NAME to namePrefData(data),
                        LOGOUT to PreferenceData(null, hidden = false),
                        PreferenceKey.SHARE_WIN to PreferenceData(null, hidden = data.showShareWin?.let { !it })
                    )
                )
            }
        } else {
            // The logged-out branch binds only the languages summary and a hidden logout, then
            // hides the sections that need an account.
            with(ListToSummary) {
                view?.bindPreferences(
                    mapOf(
                        PreferenceKey.LANGUAGES to data
                            .languages
                            .filter(LanguageSingularDomain::selected)
                            .map(LanguageSingularDomain::label)
                            .toSummary(profileStringsProvider, LANGUAGES)
                            .let { PreferenceData(it, null) },
                        LOGOUT to PreferenceData(null, hidden = true)
                    )
                )
            }

            view?.hidePreferences(
                PreferenceKey.NOTIFICATIONS,
                PreferenceKey.LANGUAGES,
                PreferenceKey.INTERESTS,
                PreferenceKey.RESERVATIONS,
                PreferenceKey.BUY_CREDIT,
                PreferenceKey.SEND_GIFT,
                PreferenceKey.SHARE_WIN
            )
        }
        // The subscription buttons are updated only once the overview has given a value. The
        // notification count is shown only for a logged-in user whose count is known, and
        // otherwise the button is hidden.
        data.showSubscribeButton?.let { view?.showSubscriptionButton(it) }
        data.showManageSubscriptionButton?.let { view?.showManageSubscriptionButton(it) }
        if (data.authorized)
            data.notificationCount?.let {
                view?.showNotificationCount(it)
            }
        else
            view?.hideNotificationButton()
    }

    override fun showPersonalInfo(it: PrefState?) {
        // A null state does nothing. A logged-out state goes to login instead of opening personal
        // info.
        if (it == null)
            return
        if (!it.authorized) {
            view?.navigateToLogin()
            return
        }
        view?.navigateToPersonalInfo(it)
    }

    /**
     * Both name and surname blank gives the provider's text for the current login state. Otherwise
     * they are joined with a space, so name "A" with an empty surname gives "A ".
     */
    private fun namePrefData(data: PrefState): PreferenceData =
        (if (data.name.isBlank() && data.surname.isBlank())
            profileStringsProvider.getNameSummary(data.authorized)
        else
            data.name + " " + data.surname)
            .let {
                PreferenceData(it, null)
            }

    private object ListToSummary {
        fun map(
            strings: List<String>,
            limit: Int = 3,
            stringProvider: ProfileStringsProvider,
            prefKey: PreferenceKey
        ) =
            with(strings) {
                // Worked examples with limit 3: an empty list gives the please-select text, ["a",
                // "b"] gives "a, b", and five labels give "a, b, c" followed by andMore(2).
                when (size) {
                    0 -> stringProvider.pleaseSelect(prefKey)
                    in 0..limit -> joinToString()
                    limit -> joinToString()
                    else -> subList(0, limit).joinToString() + stringProvider.andMore(strings.size - limit)
                }
            }

        /**
         * An extension on List, reached through with(ListToSummary) in bindPreferences. It
         * forwards to map.
         */
        fun List<String>.toSummary(
            stringProvider: ProfileStringsProvider,
            prefKey: PreferenceKey,
            limit: Int = 3
        ) = this@ListToSummary.map(this, limit, stringProvider, prefKey)
    }

    override fun onTermsAndConditionsClick() {
        view?.moveToTermsAndConditions()
    }

    override fun onFaqClick() {
        view?.moveToHelp()
    }

    override fun onReservationsClick() {
        view?.moveToReservations()
    }

    override fun onManageSubs() {
        view?.navigateToManage()
    }

    override fun onDestroy() = disposable.clear()

    override fun onDestroyView() {
        this.view = null
    }

    /**
     * Base type that lets submitUi split one merged stream by ofType into each event's
     * transformer.
     */
    open class UpdateUIEvent
    class UpdateNotificationConsentEvent(val consent: Boolean) :
        UpdateUIEvent()

    class UpdateLanguagesEvent(val selectedLanguages: List<String>) :
        UpdateUIEvent()

    class UpdateInterestsEvent(val selectedInterests: List<String>) :
        UpdateUIEvent()

    class UpdatePageEvent :
        UpdateUIEvent()

    class LogoutClickEvent :
        UpdateUIEvent()

    class SubscriptionClickEvent :
        UpdateUIEvent()

    /**
     * Base type for events that only read the current state and never call the interactor.
     */
    open class ShowUIEvent
    private class ShowLanguagesEvent :
        ShowUIEvent()

    private class ShowInterestsEvent :
        ShowUIEvent()

    private class ShareWinEvent :
        ShowUIEvent()

    private class ShowPersonalInfoEvent :
        ShowUIEvent()

    private class ShowContactUsEvent :
        ShowUIEvent()

    private class ShowGiveGiftEvent :
        ShowUIEvent()

    /**
     * merger matches this class to replace the language list in the state.
     */
    class UpdateLanguagesResult(
        data: LanguageDomain?,
        status: Status,
        error: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<LanguageDomain>(data, status, error, throwable, message)

    /**
     * merger matches this class to replace the interests and set authorized to true.
     */
    class UpdateInterestsResult(
        data: InterestsDomain?,
        status: Status,
        error: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<InterestsDomain>(data, status, error, throwable, message) {
        companion object {
            fun success(data: InterestsDomain) =
                UpdateInterestsResult(data, Status.SUCCESS, null, null, null)
        }
    }

    /**
     * merger matches this class to copy name, mail, about, reservation count, credits and picture
     * into the state.
     */
    class ProfileResult(
        data: ProfileData?,
        status: Status,
        error: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<ProfileData>(data, status, error, throwable, message)

    /**
     * merger matches this class to copy the contact, gift, subscription, notification-count and
     * share fields into the state.
     */
    class ProfileOverviewResult(
        data: ProfileOverviewDomain?,
        status: Status,
        error: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<ProfileOverviewDomain>(data, status, error, throwable, message)
}
