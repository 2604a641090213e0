/*
 * Runs the personal-info profile screen as one reactive pipeline. View actions are pushed into
 * subjects, and the edit events are merged, routed by class to the matching interactor call, and
 * every result is folded by a scan into a single PersonalInfoStateResult that onBind renders.
 * `bind` with arguments must run for anything to show: it subscribes the renderer and then seeds
 * the scan from the "INITIAL_STATE" PrefState. Name, mail and about clicks read the latest SUCCESS
 * state to open bottom sheets prefilled with current values. All long-lived subscriptions go into
 * one CompositeDisposable.
 */
package app.zalmevex.android.screens.profile.personal_info

import android.os.Bundle
import android.util.Log

import androidcore.ViewModel.Result

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceData
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.ABOUT
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.ABOUT_PROMPT
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.MAIL
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.NAME
import app.zalmevex.android.screens.profile.ProfileContract.PreferenceKey.SEND_MAIL
import app.zalmevex.android.screens.profile.ProfileInteractor
import app.zalmevex.android.screens.profile.ProfilePresenter
import app.zalmevex.android.screens.profile.ProfilePresenter.PrefState
import app.zalmevex.android.screens.profile.ProfileStringsProvider
import app.zalmevex.student.AsyncResource

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import retrofit2.HttpException

/**
 * Presenter for the personal-info screen. The view reference is nullable and every view call uses
 * a safe call, so renders and sheets are skipped while no view is bound.
 */
class PersonalInfoPresenter(
    val profileInteractor: ProfileInteractor,
    val stringsProvider: ProfileStringsProvider
) : PersonalInfoContract.Presenter {
    var view: PersonalInfoContract.View? = null
    /**
     * Holds the three click subscriptions made in init and the render subscription added by each
     * onBind call.
     */
    val disposable = CompositeDisposable()

    /**
     * Carries the seed state built in bind. It is merged with the update results, so the scan
     * treats it like any other SUCCESS result and takes its data wholesale.
     */
    private val initialStatePublisher =
        PublishSubject.create<PersonalInfoStateResult>()

    /**
     * Click subjects only trigger a read of the latest successful state; they never reach the
     * scan.
     */
    private val mailClickEvents = PublishSubject.create<OnMailPrefClick>()
    private val nameClickEvents = PublishSubject.create<OnNameClick>()
    private val onAboutClickEvents = PublishSubject.create<OnAboutClick>()

    /**
     * Edit subjects feed the network branches; each event becomes one or more AsyncResource
     * results folded into uiState.
     */
    private val nameUpdateEvents = PublishSubject.create<NameUpdate>()
    private val mailUpdateEvents = PublishSubject.create<MailUpdate>()
    private val aboutUpdateEvents = PublishSubject.create<AboutUpdate>()
    private val resendMailEvents = PublishSubject.create<MailResend>()
    private val imagePickedEvents = PublishSubject.create<ImagePick>()

    /**
     * The click subscriptions in init subscribe, through withLatestFrom, to uiSuccessState and so
     * connect this scan during construction. The render subscription in onBind therefore only sees
     * states produced after it subscribes.
     */
    private val uiState: Observable<PersonalInfoStateResult>

    init {
        // Shared with publish().autoConnect() so the single subscription made through
        // allTransformer drives all five branches.
        val updates = Observable.merge(
            listOf(
                nameUpdateEvents,
                mailUpdateEvents,
                aboutUpdateEvents,
                resendMailEvents,
                imagePickedEvents
            )
        ).publish().autoConnect()

        // updateMailResult is shared, so the result stream and the reload filter both see each
        // setMailAddress emission. A SUCCESS triggers getProfileAsResult, whose ProfileResult
        // refreshes every field, including isMailConfirmed.
        val mailTransformer = ObservableTransformer<MailUpdate, Any> {
            val updateMailResult = it.flatMap { profileInteractor.setMailAddress(it.newMail) }.publish().autoConnect()
            // After a successful mail change the whole profile is reloaded
            val profileResult = updateMailResult.filter { it.status == AsyncResource.Status.SUCCESS }
                .flatMap { profileInteractor.getProfileAsResult() }

            Observable.merge<Any>(updateMailResult, profileResult)
                .observeOn(AndroidSchedulers.mainThread())
        }

        // Each resend first emits a LOADING result, then the mapped response as SUCCESS. A failure
        // becomes an ERROR result inside the flatMap, so the outer stream keeps running and later
        // resends still work.
        val resendTransformer = ObservableTransformer<MailResend, Any> {
            it.flatMap<Any> {
                profileInteractor.sendConfirmationMail()
                    .map {
                        // it.data?.message is passed as the last argument; it is null when the
                        // response has no data.
                        ProfileInteractor.ResendMailResult(
                            it.success,
                            AsyncResource.Status.SUCCESS,
                            null,
                            null,
                            it.data?.message
                        )
                    }
                    .startWithItem(
                        ProfileInteractor.ResendMailResult(
                            success = null, st = AsyncResource.Status.LOADING, er = null, throwable = null, message = null
                        )
                    )
                    .onErrorReturn {
                        // Error texts are built the same way in the resend, about and image
                        // branches.
                        ProfileInteractor.ResendMailResult(
                            success = null, st = AsyncResource.Status.ERROR,
                            er = Result.Error(
                                // Prefer the message from the server's error body
                                if (it is HttpException) {
                                    // The HTTP error body is parsed as BaseResponse to take its
                                    // message, and a null message becomes "". Any failure while
                                    // reading or parsing, including a missing body hitting the !!,
                                    // falls back to the exception's HTTP status message.
                                    try {
                                        Gson().fromJson<BaseResponse<Any>>(
                                            it.response()?.errorBody()?.string()!!,
                                            object : TypeToken<BaseResponse<Any>>() {}.type
                                        ).message ?: ""
                                    } catch (e: Exception) {
                                        it.message() ?: ""
                                    }
                                } else {
                                    // Non-HTTP throwables use their own message, or "" when they
                                    // have none.
                                    it.message ?: ""
                                }
                            ),
                            throwable = it, message = null
                        )
                    }
            }
                .observeOn(AndroidSchedulers.mainThread())
        }

        // Each name edit calls setNameSurname. Its UpdateNameResult emissions are folded by the
        // scan, which copies name and surname into the state.
        val nameTransformer = ObservableTransformer<NameUpdate, Any> {
            it.flatMap<Any> { profileInteractor.setNameSurname(it.name, it.surname) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

        // Maps a failed setAbout to an UpdateAboutResult with ERROR status. The scan then keeps
        // the previous data and only the error text is shown.
        val aboutTransformer = ObservableTransformer<AboutUpdate, Any> {
            it.flatMap<Any> {
                profileInteractor.setAbout(it.newUpdate)
                    .onErrorReturn {
                        ProfileInteractor.UpdateAboutResult(
                            mail = null, st = AsyncResource.Status.ERROR,
                            er = Result.Error(
                                if (it is HttpException) {
                                    try {
                                        Gson().fromJson<BaseResponse<Any>>(
                                            it.response()?.errorBody()?.string()!!,
                                            object : TypeToken<BaseResponse<Any>>() {}.type
                                        ).message ?: ""
                                    } catch (e: Exception) {
                                        it.message() ?: ""
                                    }
                                } else {
                                    it.message ?: ""
                                }
                            ),
                            throwable = it, message = null
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribeOn(Schedulers.io())
        }

        // Sends the picked image string to setImage. On success the scan replaces only pictureUrl;
        // a failure becomes an ImageSaveResult with ERROR status.
        val imageTransformer = ObservableTransformer<ImagePick, Any> {
            it.flatMap<Any> {
                profileInteractor.setImage(it.newImage)
                    .onErrorReturn {
                        ProfileInteractor.ImageSaveResult(
                            pictureUrl = null, st = AsyncResource.Status.ERROR,
                            er = Result.Error(
                                if (it is HttpException) {
                                    try {
                                        Gson().fromJson<BaseResponse<Any>>(
                                            it.response()?.errorBody()?.string()!!,
                                            object : TypeToken<BaseResponse<Any>>() {}.type
                                        ).message ?: ""
                                    } catch (e: Exception) {
                                        it.message() ?: ""
                                    }
                                } else {
                                    it.message ?: ""
                                }
                            ),
                            throwable = it, message = null
                        )
                    }
                    .observeOn(AndroidSchedulers.mainThread())
            }.subscribeOn(Schedulers.io())
        }

        // publish{} shares one upstream subscription among the five ofType branches, so each event
        // reaches only the branch matching its class.
        val allTransformer = ObservableTransformer<Any, Any> {
            it.publish {
                Observable.merge(
                    listOf(
                        it.ofType(MailUpdate::class.java).compose(mailTransformer),
                        it.ofType(NameUpdate::class.java).compose(nameTransformer),
                        it.ofType(AboutUpdate::class.java).compose(aboutTransformer),
                        it.ofType(MailResend::class.java).compose(resendTransformer),
                        it.ofType(ImagePick::class.java).compose(imageTransformer)
                    )
                )
            }
        }

        // Starts from LOADING with no data, and every item reaching the scan must be an
        // AsyncResource for the cast. Example: the seed with name "Ana" gives SUCCESS with "Ana";
        // a resend's LOADING keeps "Ana"; its SUCCESS matches no data branch, so only message
        // changes.
        uiState = Observable.merge(
            updates.compose(allTransformer),
            initialStatePublisher
        )
            .publish()
            .autoConnect()
            .scan(
                PersonalInfoStateResult(status = AsyncResource.Status.LOADING)
            ) { state, result -> personalInfoStateResult(result as AsyncResource<out Any>, state) }
            .publish()
            .autoConnect()

        // The scan builds data for every SUCCESS, so the !! holds. The withLatestFrom handlers
        // below ignore clicks until at least one SUCCESS state exists.
        val uiSuccessState = uiState.filter { it.status == AsyncResource.Status.SUCCESS }
            .map { it.data!! }
            .publish()
            .autoConnect()

        // A mail click opens the sheet with the current address from the latest successful state.
        mailClickEvents.withLatestFrom(uiSuccessState)
            .map { it.second.mail }
            .subscribe { view?.showMailBottomSheet(it) }
            .addTo(disposable)

        // A name click passes the current name and surname as a pair.
        nameClickEvents.withLatestFrom(uiSuccessState)
            .map { it.second.name to it.second.surname }
            .subscribe { view?.showNameBottomSheet(it.first, it.second) }
            .addTo(disposable)

        onAboutClickEvents.withLatestFrom(uiSuccessState)
            .map { it.second.about }
            .subscribe { view?.showAboutBottomSheet(it)}
            .addTo(disposable)
    }

    /**
     * Only stores the view; it neither subscribes the renderer nor seeds state.
     */
    override fun bind(view: PersonalInfoContract.View) {
        this.view = view
    }

    /**
     * Order matters: the renderer must be subscribed before the seed is pushed, or the seeded
     * SUCCESS state is emitted to nobody who renders it. The arguments must hold a PrefState under
     * "INITIAL_STATE", or the !! throws.
     */
    override fun bind(view: PersonalInfoContract.View, arguments: Bundle?) {
        bind(view)
        onBind()

        val initialState = arguments?.getParcelable<PrefState>("INITIAL_STATE")!!.let {
            PersonalInfoState(
                name = it.name,
                about = it.aboutMe,
                mail = it.mail,
                isMailConfirmed = it.mailConfirmed,
                surname = it.surname,
                pictureUrl = it.picture
            )
        }
        // The seed goes through the scan's PersonalInfoStateResult branch, which replaces data
        // with this object.
        initialStatePublisher.onNext(
            PersonalInfoStateResult(
                status = AsyncResource.Status.SUCCESS,
                data = initialState
            )
        )
    }

    /**
     * The last message passed to showMessage, so the same data.message is not shown again on later
     * renders.
     */
    private var lastShownMessage: String? = null
    /**
     * Each call adds one more uiState subscription to disposable and maps the three statuses to
     * view calls.
     */
    private fun onBind() {
        uiState.subscribe {
            when (it.status) {
                AsyncResource.Status.LOADING -> {
                    view?.showLoading()
                }
                AsyncResource.Status.SUCCESS -> {
                    // SUCCESS always carries data, because the scan creates or keeps a
                    // PersonalInfoState on that path.
                    bindPreferences(it.data!!)
                    view?.apply {
                        dismissLoading()
                        showImage(it.data!!.pictureUrl)
                    }
                }
                // ERROR states still hold the previous data, but only the error text is shown.
                AsyncResource.Status.ERROR -> {
                    view?.apply {
                        showError(it.errorMessage)
                        dismissLoading()
                    }
                }
            }
        }.addTo(disposable)
    }

    /**
     * Both parts blank gives the getNameSummary(true) placeholder; otherwise they are joined with
     * a space. For example, name "Ana" and surname "" give "Ana ".
     */
    private fun namePrefData(data: PersonalInfoState): PreferenceData {
        val summary = when {
            data.name.isBlank() && data.surname.isBlank() -> {
                stringsProvider.getNameSummary(true)
            }
            else -> {
                "${data.name} ${data.surname}"
            }
        }
        return PreferenceData(summary, null)
    }

    private fun bindPreferences(data: PersonalInfoState) {
        // Example: "Saved" is shown once, and a following state with "Saved" is skipped. A null
        // message resets lastShownMessage, so a later "Saved" shows again.
        if(data.message != lastShownMessage) {
            data.message?.let { view?.showMessage(it) }
            lastShownMessage = data.message
        }
        // Whitespace-only text counts as empty and shows the pleaseSelect(ABOUT) prompt; otherwise
        // the trimmed text is used.
        val aboutSummary = data.about.trim().let {
            when {
                it.isEmpty() -> {
                    stringsProvider.pleaseSelect(ABOUT)
                }
                else -> {
                    data.about.trim()
                }
            }
        }
        // With no mail, the summary is mailSubSummary(false) and the subtitle is empty. SEND_MAIL
        // is hidden when there is no mail or it is already confirmed, and ABOUT_PROMPT shows only
        // while about is blank.
        view?.bindPreferences(
            mapOf(
                NAME to namePrefData(data),
                MAIL to PreferenceData(
                    summary = if(data.mail == "") mailSubSummary(false) else data.mail,
                    subSummary = if(data.mail == "") "" else mailSubSummary(data.isMailConfirmed)
                ),
                ABOUT to PreferenceData(summary = aboutSummary),
                SEND_MAIL to PreferenceData(
                    summary = null,
                    hidden = (data.mail == "") || data.isMailConfirmed
                ),
                ABOUT_PROMPT to PreferenceData(summary = null, hidden = !data.about.isBlank())
            )
        )
    }

    private fun mailSubSummary(boolean: Boolean) = stringsProvider.getMailSubSummary(boolean)

    override fun onDestroy() {
    }

    /**
     * Routed through updates to resendTransformer.
     */
    override fun onSendMail() {
        resendMailEvents.onNext(MailResend())
    }

    override fun onTextPrefsSaved(prefs: Map<PreferenceKey, String>) {

    }

    /**
     * The uri string goes to setImage unchanged.
     */
    override fun imagePicked(uri: String) {
        imagePickedEvents.onNext(ImagePick(uri))
    }

    override fun onAboutSaved(about: String) {
        aboutUpdateEvents.onNext(AboutUpdate(about))
    }

    // Folds every incoming result into the current screen state
    private fun personalInfoStateResult(
        result: AsyncResource<out Any>,
        state: PersonalInfoStateResult
    ): PersonalInfoStateResult {
        Log.d("PersonalInfoPresenter", "Scan: $result ${Gson().toJson(result)}")
        return when (result.status) {
            // LOADING keeps the current data and successMessage and drops any error.
            AsyncResource.Status.LOADING ->
                PersonalInfoStateResult(
                    data = state.data,
                    status = AsyncResource.Status.LOADING,
                    successMessage = state.successMessage
                )
            AsyncResource.Status.SUCCESS -> {
                // The existing PersonalInfoState is changed in place, so states emitted earlier
                // point to the same object.
                var data = state.data ?: PersonalInfoState()
                // Each result type updates only its own fields; types without a branch, such as
                // ResendMailResult, leave data unchanged.
                when (result) {
                    is ProfileInteractor.UpdateNameResult -> {
                        data.name = result.data!!.name
                        data.surname = result.data!!.surname
                    }
                    is ProfileInteractor.UpdateMailResult -> data.mail = result.data!!
                    is ProfileInteractor.UpdateAboutResult -> data.about = result.data!!
                    is ProfilePresenter.ProfileResult -> {
                        // A full profile reload overwrites every field, including the confirmation
                        // flag.
                        val profile = result.data!!
                        data.apply {
                            isMailConfirmed = profile.mailConfirmed
                            name = profile.name
                            surname = profile.surname
                            mail = profile.mail
                            about = profile.about
                            pictureUrl = profile.picture
                        }
                    }
                    is ProfileInteractor.ImageSaveResult -> {
                        data.apply {
                            pictureUrl = result.data
                        }
                    }
                    is PersonalInfoStateResult -> {
                        // The seed replaces the data object instead of changing it.
                        data = result.data!!
                    }
                }

                // Overwritten on every SUCCESS, so a success without a message clears it, which
                // lets bindPreferences show the next message again.
                data.apply {
                    message = result.successMessage
                }

                PersonalInfoStateResult(
                    status = AsyncResource.Status.SUCCESS,
                    data = data,
                    successMessage = result.successMessage
                )
            }
            // ERROR keeps the previous data, so the screen still holds the last good values.
            AsyncResource.Status.ERROR ->
                PersonalInfoStateResult(
                    status = AsyncResource.Status.ERROR,
                    data = state.data,
                    errorMessage = result.errorMessage,
                    throwable = result.throwable,
                    successMessage = result.successMessage
                )

        }
    }

    /**
     * Handled by the withLatestFrom subscription in init.
     */
    override fun onNameClicked() {
        nameClickEvents.onNext(OnNameClick())
    }

    override fun onMailClicked() {
        mailClickEvents.onNext(OnMailPrefClick())
    }

    /**
     * Each save emits one NameUpdate; results arrive on the main thread.
     */
    override fun onNameSaved(name: String, surname: String) {
        nameUpdateEvents.onNext(NameUpdate(name, surname))
    }

    override fun onAboutClicked() {
        onAboutClickEvents.onNext(OnAboutClick())
    }

    /**
     * A successful save also reloads the whole profile in mailTransformer.
     */
    override fun onMailSaved(mail: String) {
        mailUpdateEvents.onNext(MailUpdate(mail))
    }

    /**
     * Serves as the scan's accumulated state and as the seed item pushed by bind.
     */
    class PersonalInfoStateResult(
        data: PersonalInfoState? = null,
        status: AsyncResource.Status,
        errorMessage: Result.Error? = null,
        throwable: Throwable? = null,
        successMessage: String? = null
    ) : AsyncResource<PersonalInfoState> (
        status = status,
        errorMessage = errorMessage,
        data = data,
        successMessage = successMessage,
        throwable = throwable
    )

    /**
     * Mutable screen state. The defaults ("", false, null) are what a SUCCESS result starts from
     * when no seed has arrived.
     */
    class PersonalInfoState(
        var name: String = "",
        var surname: String = "",
        var mail: String = "",
        var isMailConfirmed: Boolean = false,
        var about: String = "",
        var message: String? = null,
        var pictureUrl: String? = null
    )

    /**
     * Show events only trigger bottom sheets; they never enter the scan.
     */
    class OnMailPrefClick : ProfilePresenter.ShowUIEvent()
    class OnNameClick : ProfilePresenter.ShowUIEvent()
    class OnAboutClick : ProfilePresenter.ShowUIEvent()

    /**
     * Update events routed by class in allTransformer to one interactor call each.
     */
    class NameUpdate(val name: String, val surname: String) : ProfilePresenter.UpdateUIEvent()
    class MailUpdate(val newMail: String) : ProfilePresenter.UpdateUIEvent()
    class AboutUpdate(val newUpdate: String) : ProfilePresenter.UpdateUIEvent()
    class MailResend : ProfilePresenter.UpdateUIEvent()
    class ImagePick(val newImage: String) : ProfilePresenter.UpdateUIEvent()

}
