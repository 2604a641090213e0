/*
 * Wraps the user API calls behind the profile screen as RxJava streams and turns them into
 * AsyncResource results for the presenter. Most methods first read the stored access token through
 * getAccessToken. With no token they either fail with Unauthorized, emit false, fall back to local
 * shared preferences, or send an empty or null token. The getXAsResult methods and the
 * transformers put a loading item first, turn errors into error results after mapping HTTP 403 to
 * Unauthorized, and deliver on the main thread. The write transformers fetch the changed data
 * again after each update, so the presenter receives fresh server state rather than the submitted
 * values.
 */
package app.zalmevex.android.screens.profile

import android.content.ContentResolver

import androidcore.Utils.Utils
import androidcore.ViewModel.Result

import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.models.Data
import app.zalmevex.android.network.models.Request.LogoutContainer
import app.zalmevex.android.network.models.Request.MemberProfileUpdateRequest
import app.zalmevex.android.network.models.domain.ProfileMini
import app.zalmevex.android.network.models.domain.UserDomain.ActiveSession
import app.zalmevex.android.network.models.domain.UserDomain.InterestSingularDomain
import app.zalmevex.android.network.models.domain.UserDomain.InterestsDomain
import app.zalmevex.android.network.models.domain.UserDomain.LanguageDomain
import app.zalmevex.android.network.models.domain.UserDomain.LanguageSingularDomain
import app.zalmevex.android.network.models.domain.UserDomain.ProfileOverviewDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserDetailDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserProfileDomain
import app.zalmevex.android.network.models.domain.profile.ProfileData
import app.zalmevex.android.network.models.network.UserDto.InterestsUpdateBody
import app.zalmevex.android.network.models.network.UserDto.LanguageUpdateBody
import app.zalmevex.android.screens.profile.ProfilePresenter.LogoutClickEvent
import app.zalmevex.android.screens.profile.ProfilePresenter.ProfileOverviewResult
import app.zalmevex.android.screens.profile.ProfilePresenter.ProfileResult
import app.zalmevex.android.screens.profile.ProfilePresenter.UpdateInterestsEvent
import app.zalmevex.android.screens.profile.ProfilePresenter.UpdateInterestsResult
import app.zalmevex.android.screens.profile.ProfilePresenter.UpdateLanguagesEvent
import app.zalmevex.android.screens.profile.ProfilePresenter.UpdateLanguagesResult
import app.zalmevex.android.screens.profile.ProfilePresenter.UpdatePageEvent
import app.zalmevex.android.screens.splash.DengageHelper
import app.zalmevex.student.AsyncResource
import app.zalmevex.student.AsyncResource.Status
import app.zalmevex.student.ZalmeVexApplication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

/**
 * The shared preferences hold the language choice of a logged-out user, the content resolver
 * supplies the device id for logout, and dengageHelper receives the set of language labels
 * whenever languages are loaded or saved.
 */
class ProfileInteractor(private val userAPI: UserAPI,
                        private val sharedPrefs: UnauthorizedSharedPrefs,
                        private val contentResolver: ContentResolver,
                        private val dengageHelper: DengageHelper) {
    /**
     * Marker error raised when no token is stored, or by maybeUnauthorized for an HTTP 403. The
     * presenter's merger checks for this type and switches its state to logged out instead of
     * showing an error.
     */
    class Unauthorized : Throwable("Unauthorized")

    /**
     * Produced by getNotificationsEnabled. The data is true only when the server reports the value
     * "on".
     */
    class NotificationsEnabledResult(
        enabled: Boolean?,
        status: Status,
        e: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<Boolean>(enabled, status, e, throwable, message)

    /**
     * The data is the success flag of the logout response. The presenter's merger copies it into
     * justLoggedOut, which makes the view restart.
     */
    class LogoutResult(
        loggedOut: Boolean?,
        status: Status,
        e: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<Boolean>(loggedOut, status, e, throwable, message)

    /**
     * The data is the about text that was submitted, not a value read back from the server.
     */
    class UpdateAboutResult(
        mail: String?,
        st: Status,
        er: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<String>(mail, st, er, throwable, message)

    class ResendMailResult(
        success: Boolean?,
        st: Status,
        er: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<Boolean>(success, st, er, throwable, message)

    /**
     * The data is the address that was submitted, with the server's message passed along as the
     * success message.
     */
    class UpdateMailResult(
        mail: String?,
        st: Status,
        er: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<String>(mail, st, er, throwable, message)

    /**
     * Each item is re-wrapped as UpdateNotificationConsentResult because the presenter's merger
     * matches that type. Upstream already puts its own loading item first and converts its errors,
     * so subscribers first see two loading items, and onErrorReturn here only catches failures
     * that escape upstream.
     */
    fun getNotificationsEnabledAsResult() =
        getNotificationsEnabled()
            .map { UpdateNotificationConsentResult(it.data, it.status, it.errorMessage, it.throwable, it.successMessage) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The response passes through mapResult and is then converted with UserProfileMapper. No
     * scheduler is set, so the caller chooses the thread.
     */
    fun getCustomerProfileDetail(token: String): Single<UserProfileDomain> {
        return userAPI.getCustomerProfileDetail(token)
            .mapResult()
            .map {
                UserProfileMapper.map(it.data)
            }
    }


    /**
     * Same shape as getCustomerProfileDetail, but converted with UserDetailMapper.
     */
    fun getCustomerDetail(token: String): Single<UserDetailDomain> {
        return userAPI.getCustomerDetail(token)
            .mapResult()
            .map {
                UserDetailMapper.map(it.data)

            }
    }

    /**
     * Unlike the two calls above, this one skips mapResult and emits the response data as it is.
     */
    fun checkActiveSession(token: String): Single<ActiveSession> {
        return userAPI.checkActiveSession(token)
            .map { it.data }
    }


    fun getInterests(): Observable<InterestsDomain> {
        // With no token this fails with Unauthorized before any request is made.
        val accessToken = getAccessToken() ?: return Observable.error(Unauthorized())

        return userAPI.getInterests(accessToken).toObservable().map {
            // The non-null assertion on data turns a response without data into a stream error.
            // Each interest is copied field by field.
            InterestsDomain(
                it.data!!.interests.map {
                    InterestSingularDomain(
                        it.id,
                        it.label,
                        it.selected
                    )
                }
            )
        }
    }

    /**
     * Each LanguageDomain becomes a SUCCESS result. Errors become error results, with a 403 mapped
     * to Unauthorized.
     */
    fun getLanguagesAsResult() =
        getLanguages()
            .map { UpdateLanguagesResult(it, Status.SUCCESS, null, null, null) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .observeOn(AndroidSchedulers.mainThread())

    fun getInterestsAsResult() =
        this.getInterests()
            .map { UpdateInterestsResult.success(it) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Each UpdatePageEvent starts a new profile fetch. Because of flatMap, fetches that overlap
     * run at the same time and their items interleave.
     */
    fun profileTransformer() = ObservableTransformer<UpdatePageEvent, ProfileResult> {
        it.flatMap {
            getProfileAsResult()
        }.subscribeOn(Schedulers.io())
    }

    fun getProfileAsResult() =
        getProfile()
            .map { AsyncResource.success<ProfileData, ProfileResult>(it) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .observeOn(AndroidSchedulers.mainThread())

    fun getProfileOverviewAsResult(): Observable<out ProfileOverviewResult> =
        getProfileOverview()
            .toObservable()
            .map { AsyncResource.success<ProfileOverviewDomain, ProfileOverviewResult>(it, null) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .observeOn(AndroidSchedulers.mainThread())

    fun getProfileOverview() =
        userAPI.getProfileOverview(getAccessToken() ?: "")
            .map { it.data!! }
            .map {
                ProfileOverviewDomain(
                    it.contactUs,
                    it.sendGift,
                    it.showSubscriptionButton,
                    it.showManageSubscriptionButton,
                    it.notificationCount,
                    it.showShareWinButton,
                    it.shareWinButtonUrl
                )
            }
            .onErrorResumeNext {
                Single.error(it.maybeUnauthorized())
            }

    /**
     * Each click sends the logout request with the device id read from the content resolver. A
     * missing token is sent as an empty string.
     */
    fun logoutTransformer() = ObservableTransformer<LogoutClickEvent, LogoutResult> {
        it.flatMap {
            val accessToken = getAccessToken()
            this@ProfileInteractor.userAPI
                .logout(
                    accessToken ?: "",
                    LogoutContainer(deviceId = Utils.deviceId(contentResolver))
                )
                .toObservable()
                .map { response -> AsyncResource.success<Boolean, LogoutResult>(response.success) }
                .onErrorReturn { e -> AsyncResource.error(e.maybeUnauthorized()) }
                .startWithItem(AsyncResource.loading())

        }
            .onErrorReturn {
                AsyncResource.error(it) }
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A failed update becomes false, so the interests are fetched again anyway. The update's
     * Boolean is ignored, and only the fetched list reaches the presenter.
     */
    fun interestsTransformer() = ObservableTransformer<UpdateInterestsEvent, UpdateInterestsResult> {
        it
            .flatMap { event ->
                setInterests(event.selectedInterests)
                    .onErrorReturnItem(false)
            }
            .flatMap { response ->
                getInterestsAsResult()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
    }

    private fun getAccessToken(): String? {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
        // An empty stored token is treated as missing, so callers can use the elvis operator for
        // both cases.
        return if (accessToken == "") null else accessToken
    }

    // Locally stored selection only applies when there is no logged-in user
    private fun selectedForLocal(token: String?, id: String): Boolean? {
        // A null result makes getLanguages fall back to the server's selected flag for logged-in
        // users.
        if (!token.isNullOrEmpty()) return null
        // The result is also null when nothing was ever stored, since getStringSet returns null.
        // Otherwise it reports whether the stored set contains the id.
        return this.sharedPrefs.getLanguageLabels()?.contains(id)
    }

    /**
     * The token may be null and is passed to the API as it is. On every response, the set of all
     * language labels is sent to dengageHelper before mapping.
     */
    fun getLanguages(): Observable<LanguageDomain> {
        val accessToken = getAccessToken()
        return userAPI.getLanguages(accessToken).toObservable()
            .doOnNext { languagesResponse ->
                this.dengageHelper.sendDeviceInfo(languagesResponse.data!!.languages.map { it.label }.toSet())
            }
            .map {
                LanguageDomain(
                    it.data!!.languages.map {
                        LanguageSingularDomain(
                            it.id,
                            it.label,
                            selectedForLocal(accessToken, it.id) ?: it.selected
                        )
                    }.toMutableList()
                )
            }
            .subscribeOn(Schedulers.io())
    }

    fun getNotificationsEnabled(): Observable<NotificationsEnabledResult> {
        // With no token this emits a single error item, without a leading loading item.
        val token = getAccessToken() ?: return Observable.just(
            AsyncResource.error(
                Unauthorized()
            )
        )
        return this.userAPI.getNotifications(token)
            .toObservable()
            .map { AsyncResource.success<Boolean, NotificationsEnabledResult>(it.data?.isNotificationOpen == "on") }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .subscribeOn(Schedulers.io())
    }

    fun setNotificationEnabled(consent: Boolean): Observable<Boolean> {
        // With no token this emits false and makes no request.
        val token = getAccessToken() ?: return Observable.just(false)
        return this.userAPI.setNotifications(token, if (consent) "on" else "off")
            .map { it.success }
            .toObservable()
            .subscribeOn(Schedulers.io())
    }

    fun setLanguages(selectedLanguages: List<String>): Observable<Boolean> {
        val accessToken = getAccessToken()
        val lang = selectedLanguages.toSet()
        // The selection goes to dengageHelper before either branch, so it is sent even if the
        // server update fails later.
        this.dengageHelper.sendDeviceInfo(lang)
        return if (accessToken.isNullOrEmpty()) {
            // When logged out, the choice is stored only on the device through commit, which
            // writes synchronously on the calling thread, and true is emitted right away.
            sharedPrefs.setLanguages(lang)
            Observable.just(true)
        } else {
            userAPI.updateLanguages(
                accessToken,
                LanguageUpdateBody(selectedLanguages)
            )
                .subscribeOn(Schedulers.io())
                .map { response ->
                    response.success
                }
                .toObservable()
        }
    }


    private fun setInterests(selectedInterests: List<String>): Observable<Boolean> {
        val accessToken = getAccessToken() ?: return Observable.just(false)
        return userAPI.updateInterests(
            accessToken,
            InterestsUpdateBody(selectedInterests.map { it.toLong() })
        )
            .subscribeOn(Schedulers.io())
            .map { response -> response.success }
            .toObservable()
    }

    fun setMailAddress(mailAddress: String): Observable<UpdateMailResult> {
        val accessToken = getAccessToken()
        // The request body sets only the email. On success the submitted address is returned with
        // the server's message.
        return if (accessToken.isNullOrEmpty()) Observable.just(
            AsyncResource.error(
                Unauthorized()
            )
        )
        else userAPI.customerProfileUpdate(
            accessToken, MemberProfileUpdateRequest(email = mailAddress)
        )
            .toObservable()
            .map { AsyncResource.success<String, UpdateMailResult>(mailAddress, it.data?.message) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .subscribeOn(Schedulers.io())
    }

    fun setAbout(about: String): Observable<UpdateAboutResult> {
        val accessToken = getAccessToken()
        return if (accessToken.isNullOrEmpty()) Observable.just(
            AsyncResource.error(
                Unauthorized()
            )
        )
        else userAPI.customerProfileUpdate(accessToken, MemberProfileUpdateRequest(about = about))
            .toObservable()
            .map { AsyncResource.success<String, UpdateAboutResult>(about, it.data?.message) }
            .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
            .startWithItem(AsyncResource.loading())
            .subscribeOn(Schedulers.io())
    }

    private fun getProfile(): Observable<ProfileData> {
        val accessToken = getAccessToken()
        return if (accessToken.isNullOrEmpty())
            Observable.error(Unauthorized())
        else
            userAPI
                .getCustomerProfileDetail(accessToken)
                .mapResult()
                .toObservable()
                .subscribeOn(Schedulers.io())
                .map { it.data }
                .map {
                    ProfileData(
                        name = it.name,
                        surname = it.surname,
                        credits = it.balance,
                        mail = it.email ?: "",
                        mailConfirmed = it.emailVerified,
                        about = it.about,
                        reservationCount = it.reservationLists?.count() ?: 0,
                        picture = it.picture
                    )
                }
    }


    fun setNameSurname(name: String, surname: String): Observable<UpdateNameResult> {
        val accessToken = getAccessToken()
        return if (accessToken.isNullOrEmpty()) Observable.just(AsyncResource.error(Unauthorized()))
        else userAPI.customerProfileUpdate(
            accessToken,
            MemberProfileUpdateRequest(name = name, surname = surname)
        )
            .toObservable()
            .map { UpdateNameResult.success(name, surname, it.data?.message) }
            .onErrorReturn { AsyncResource.error(it) }
            .startWithItem(AsyncResource.loading())
            .subscribeOn(Schedulers.io())
    }

    fun sendConfirmationMail(): Observable<BaseResponse<Data?>> {
        val auth = getAccessToken()
        // The token may be null. The raw response is returned without wrapping or scheduling.
        return userAPI.sendVerification(auth).toObservable()
    }

    fun setImage(newImage: String): Observable<ImageSaveResult> {
        val accessToken = getAccessToken()
        return if (accessToken.isNullOrEmpty()) Observable.just(AsyncResource.error(Unauthorized()))
        else {
            val updateRequest = MemberProfileUpdateRequest(picture = newImage)
            userAPI.customerProfileUpdate(accessToken, updateRequest)
                .toObservable()
                .flatMapSingle { i ->
                    userAPI.getCustomerProfileDetail(accessToken)
                        .map { Pair(it.data.picture, i.data?.message) }
                }
                .map { i ->
                    AsyncResource.success<String, ImageSaveResult>(
                        i.first,
                        i.second
                    )
                }
                .onErrorReturn { AsyncResource.error(it) }
                .startWithItem(AsyncResource.loading())
                .subscribeOn(Schedulers.io())
        }
    }


    fun getProfileMini(): Single<ProfileMini> {
        // With no token this fails with a plain Throwable whose message is "Auth", not with
        // Unauthorized.
        val accessToken = getAccessToken() ?: return Single.error(Throwable("Auth"))
        return userAPI.getProfileMini(accessToken)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .mapResult()
            .map { it.data }
            .map { d ->
                ProfileMini(
                    d.picture,
                    d.hasNotification,
                    d.offerSubscription
                )
            }
    }

    class UserName(val name: String, val surname: String)

    class UpdateNameResult(
        name: UserName?,
        status: Status,
        e: Result.Error?,
        throwable: Throwable?,
        message: String?
    ) : AsyncResource<UserName>(name, status, e, throwable, message) {
        companion object {
            fun success(
                name: String,
                surname: String,
                message: String?
            ): UpdateNameResult {
                // The companion's success builder packs name and surname into one UserName with
                // SUCCESS status.
                return UpdateNameResult(UserName(name, surname), Status.SUCCESS, null, null, message)
            }

        }
    }

    /**
     * The data is the picture URL read back from the profile after the upload, not the string that
     * was sent.
     */
    class ImageSaveResult(
        pictureUrl: String?, st: Status, er: Result.Error?, throwable: Throwable?, message: String?
    ) : AsyncResource<String>(pictureUrl, st, er, throwable, message)

    companion object {
        /**
         * This class sits inside the companion, so the presenter matches it as
         * ProfileInteractor.Companion.UpdateNotificationConsentResult.
         */
        class UpdateNotificationConsentResult(
            data: Boolean?,
            status: Status,
            e: Result.Error?,
            throwable: Throwable?,
            message: String?
        ) : AsyncResource<Boolean>(data, status, e, throwable, message)

        /**
         * For each event, the selection is saved and then the languages are fetched again. The
         * per-event onErrorReturn turns a failure into an error result and keeps the outer stream
         * alive for later events.
         */
        fun languagesTransformer(profileInteractor: ProfileInteractor): ObservableTransformer<UpdateLanguagesEvent, UpdateLanguagesResult> {
            return ObservableTransformer{ event ->
                event.flatMap { languagesEvent ->
                    profileInteractor.setLanguages(languagesEvent.selectedLanguages)
                        .flatMap {
                            profileInteractor.getLanguagesAsResult()
                        }
                        .onErrorReturn { AsyncResource.error(it.maybeUnauthorized()) }
                }.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
            }
        }
    }
}

private fun Throwable.maybeUnauthorized(): Throwable {
    // Only status 403 is mapped. A 401 or any other code passes through unchanged.
    return if (this is HttpException && code() == 403) ProfileInteractor.Unauthorized() else this
}
