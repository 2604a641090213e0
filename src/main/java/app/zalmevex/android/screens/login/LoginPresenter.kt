/*
 * Drives a phone-number login from number entry through SMS code entry. A number confirmed in the
 * SMS approval dialog is sent to the repository for a code, and a sending popup shows for three
 * seconds. The pin screen then opens with a 180 second countdown, and the typed code is checked
 * before moving to the main screen. The activity binds the view first; child presenters for phone
 * entry and pin entry attach later and receive errors and countdown ticks. LoginState holds the
 * flow's progress and goes through the saved-instance bundle, so a recreated activity can reopen
 * the pin screen and resume the countdown.
 */
package app.zalmevex.android.screens.login

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidcore.View.ApplicationAnalyticsLogger

import app.zalmevex.android.analytics.SignupPageEvent
import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.login.phonenumber.PhoneNumberPresenter
import app.zalmevex.android.screens.login.pin.PinCodePresenter
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R

import com.dengage.sdk.DengageManager
import com.google.i18n.phonenumbers.PhoneNumberUtil

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

class LoginPresenter(
    val authorizationRepository: AuthorizationRepository,
    val dengageManager: DengageManager
) : LoginContract.Presenter<LoginPresenter.LoginState> {

    lateinit var view: LoginContract.View
    /**
     * Set by binPinChild and cleared by removeChild; every call through it uses a safe call, so
     * ticks and errors that arrive while no pin screen is bound are dropped.
     */
    var pinChild: PinCodeContract.Presenter? = null
    var phoneNumberPresenter: PhoneNumberContract.Presenter? = null
    private var analyticsLogger: ApplicationAnalyticsLogger? = null

    /**
     * Handles of the running Rx chains, each kept so it can be cancelled: the popup and resend
     * timers are three-second navigation delays, and remainingTimeSubscription is the countdown.
     */
    private var otpDisposable: Disposable? = null
    private var smsDisposable: Disposable? = null
    private var popupTimerDisposable: Disposable? = null
    private var remainingTimeSubscription: Disposable? = null
    private var resendPopupDisposable: Disposable? = null

    /**
     * Mutated in place as the flow advances, and replaced as a whole when state is restored from a
     * bundle.
     */
    override var state: LoginState = LoginState()

    override fun onCountrySelected(country: LoginContract.Country) {
        phoneNumberPresenter?.onCountryPicked(country)
    }

    override fun bindPhoneNumberChild(phoneNumberPresenter: PhoneNumberPresenter) {
        this.phoneNumberPresenter = phoneNumberPresenter
        // Reopens the pin screen when the saved state says the sending popup was up but no pin
        // screen has bound yet, as after the activity is recreated mid-flow.
        if (state.smsIsSendingPopupIsShown && !state.pinIsShown) {
            state.lastRequestedNumber?.let(::showPinEntry)
        }
    }

    override fun binPinChild(pinCodePresenter: PinCodeContract.Presenter) {
        pinChild = pinCodePresenter
        // Stays true until onPinBackPressed clears it; bindPhoneNumberChild reads it to avoid
        // opening a second pin screen.
        state.pinIsShown = true
    }

    override fun showSmsApproval(phoneNumber: String) {
        // Remembered for code validation, resending and restore.
        state.lastRequestedNumber = phoneNumber
        view.navController.navigate(
            R.id.show_sms_dialog,
            LoginContract.createSmsApproveParams(phoneNumber)
        )
    }

    override fun sendSmsApproved(phoneNumber: String) {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        // With an empty default region, libphonenumber only accepts numbers in international form
        // with a leading '+', and otherwise throws NumberParseException, which nothing here
        // catches; a number starting +44 yields "44".
        val countryCode = phoneNumberUtil.parse(phoneNumber, "").countryCode.toString()
        sendSmsFlow(countryCode, phoneNumber)
    }

    private fun sendSmsFlow(countryCode: String, smsNumber: String) {
        state.smsIsSendingPopupIsShown = true
        // Popping to the phone screen first removes the approval dialog, so the popup replaces it
        // instead of stacking on top.
        view.navController.popBackStack(R.id.phoneNumberFragment, false)
        view.navController.navigate(R.id.smsOnTheWay)
        actuallySendSms(countryCode, smsNumber)
        // The interval first fires after three seconds, and first() turns it into a single
        // emission, so the pin screen opens once. Clearing smsSentTime makes startClock stamp the
        // current time, so the window counts from when the pin screen appears.
        popupTimerDisposable =
            Observable.interval(3L, TimeUnit.SECONDS)
                .first(90L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showPinEntry(smsNumber)
                    state.smsSentTime = null
                    startClock()
                }
    }

    private fun actuallySendSms(countryCode: String, smsNumber: String) {
        // A valid answer needs no action here; the popup timer moves on to the pin screen by
        // itself.
        smsDisposable = authorizationRepository.requestSms(countryCode, smsNumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleSmsResponse, this::handleError)
    }

    private fun handleSmsResponse(smsResponse: AuthorizationRepository.SmsRequestAnswer) {
        if (!smsResponse.numberValid) {
            // An invalid number closes the popup, clears its flag and cancels the pending timer so
            // the pin screen does not open over the error, nor when the phone screen comes back.
            state.smsIsSendingPopupIsShown = false
            view.navController.popBackStack(R.id.phoneNumberFragment, false)
            popupTimerDisposable?.dispose()
            phoneNumberPresenter?.showError(smsResponse.errorMessage)
        }
    }

    override fun validateOTP(code: CharSequence) {
        // An empty number is sent when none was recorded.
        otpDisposable = authorizationRepository.validateOtp(
            state.lastRequestedNumber ?: "", code.toString()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                this::handleOtpAnswer,
                { t: Throwable -> pinChild?.showError(t.message ?: "") }
            )

    }

    private fun handleOtpAnswer(validationAnswer: AuthorizationRepository.OtpValidationAnswer) {
        // On success, the signup is logged, the stored user id is set as the push contact key, and
        // the subscription is synced before leaving the login screens.
        if (validationAnswer.codeValid) {
            analyticsLogger?.logEvent(SignupPageEvent())
            dengageManager.setContactKey(ZalmeVexApplication.clientPreferences.userId)
            dengageManager.syncSubscription()
            view?.moveToMain()
        } else {
            pinChild?.showError(validationAnswer.errorMessage)
        }
    }

    /**
     * Called when the pin screen goes away; stops countdown ticks and any pending pop back to the
     * pin screen.
     */
    override fun removeChild(pinCodePresenter: PinCodePresenter) {
        pinChild = null
        remainingTimeSubscription?.dispose()
        resendPopupDisposable?.dispose()
    }

    private fun startClock() {
        // An existing send time is kept, so a restart after restore resumes the same window; only
        // a null time starts a new one.
        state.smsSentTime = state.smsSentTime ?: System.currentTimeMillis()
        val smsSendTime = state.smsSentTime!!
        // seconds left of the 180 second pin window since the sms was sent
        val remainder =
            180L + ((smsSendTime - System.currentTimeMillis()) / 1000)
        // Example: sent 30.5 s ago gives -30500 / 1000 = -30, truncated toward zero, so the
        // remainder is 150. intervalRange then emits 0 to 150, the first at once and then one per
        // second, and the pin screen sees 150 counting down to 0. Once the window has passed, a
        // single value is emitted instead.
        val timer = if (remainder > 0)
            Observable.intervalRange(0, remainder + 1, 0, 1, TimeUnit.SECONDS)
        else
            Observable.just(180L)
        // The previous countdown is cancelled so that two timers never interleave their ticks.
        remainingTimeSubscription?.dispose()
        remainingTimeSubscription = timer
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { seconds -> pinChild?.onPinRemainingTime(remainder - seconds) }
    }

    /**
     * A failed SMS request is unwound like an invalid number: the popup closes, the pending pin
     * timer is cancelled and the message goes to the phone screen.
     */
    private fun handleError(throwable: Throwable) {
        state.smsIsSendingPopupIsShown = false
        view.navController.popBackStack(R.id.phoneNumberFragment, false)
        popupTimerDisposable?.dispose()
        phoneNumberPresenter?.showError(throwable.message ?: "")
    }


    override fun onPinBackPressed() {
        // Everything is reset, so the next send starts a new window and bindPhoneNumberChild will
        // not reopen the pin screen.
        state.smsSentTime = null
        remainingTimeSubscription?.dispose()
        state.pinIsShown = false
        state.smsIsSendingPopupIsShown = false
        view?.navController?.popBackStack(R.id.phoneNumberFragment, false)
    }

    override fun resendSms() {
        view.navController.navigate(R.id.smsOnTheWayFromPin)
        sendSmsToLastPhoneNumber()
        // Cleared right before startClock so the countdown restarts from now for the resent code.
        state.smsSentTime = null
        startClock()
        // The earlier resend timer is cancelled, so repeated taps leave only one pending pop back
        // to the pin screen.
        resendPopupDisposable?.dispose()
        resendPopupDisposable =
            Observable.interval(3L, TimeUnit.SECONDS)
                .first(90L)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    view.navController.popBackStack(R.id.pinFragment, false)
                }
    }

    override fun sendSmsToLastPhoneNumber() {
        val number = state.lastRequestedNumber
        // With no number requested yet there is nothing to resend, so the flow returns to phone
        // entry.
        if (number == null) {
            view.navController.popBackStack(R.id.phoneNumberFragment, false)
            return
        }
        state.smsSentTime = null
        actuallySendSms(
            PhoneNumberUtil.getInstance()
                .parse(number, "")
                .countryCode
                .toString(), number
        )
    }

    private fun showPinEntry(smsNumber: String) {
        view.navController.navigate(R.id.pinFragment, LoginContract.createSmsApproveParams(smsNumber))
    }

    override fun navigateToCountryPicker() {
        view!!.navController.navigate(R.id.action_phoneNumberFragment_to_countryPickerFragment)
    }

    override fun bind(view: LoginContract.View) {
        this.view = view
        view.showPhoneNumberScreen()
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        // The key must match the one read in parseState.
        bundle.putParcelable("STATE_LOGIN_CONTRACT", state)
    }

    override fun onRestoreInstanceState(bundle: Bundle?) {
        Log.d("NewLogin", "restoreStart")
        // Runs only when the bundle holds saved state. The countdown restarts only if it had
        // started before, and it uses the saved send time so time spent away still counts.
        bundle?.let { parseState(it) }?.let {
            state = it
            if (state.smsSentTime != null) {
                startClock()
            }
            onStateCalculated()
        }
        onStateCalculated()
    }

    override fun parseState(bundle: Bundle): LoginState? = bundle.getParcelable("STATE_LOGIN_CONTRACT")

    override fun onResume() {
        onStateCalculated()
    }


    private fun onStateCalculated() {
        Log.d("OnStateCalculated", "restoreStart")
    }

    override fun onCreateFinished() {

    }

    override fun onDestroy() {

    }

    override fun setLogger(analyticsLogger: ApplicationAnalyticsLogger) {
        this.analyticsLogger = analyticsLogger
    }

    /**
     * Progress of the login flow, kept across recreation through Parcelable.
     */
    class LoginState(
        var pinIsShown: Boolean = false,
        var lastRequestedNumber: String? = null,
        var smsIsSendingPopupIsShown: Boolean = false,
        var smsSentTime: Long? = null
    ) : BaseState, Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match createFromParcel exactly; booleans go as ints, and the
            // nullable time as a presence int followed by the long only when present.
            parcel.writeInt(if (pinIsShown) 1 else 0)
            parcel.writeString(lastRequestedNumber)
            parcel.writeInt(if (smsIsSendingPopupIsShown) 1 else 0)
            smsSentTime?.let {
                parcel.writeInt(1)
                parcel.writeLong(it)
            } ?: parcel.writeInt(0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoginState> =
                object : Parcelable.Creator<LoginState> {
                    override fun createFromParcel(parcel: Parcel): LoginState {
                        return LoginState(
                            parcel.readInt() != 0,
                            parcel.readString(),
                            parcel.readInt() != 0,
                            if (parcel.readInt() != 0)
                                parcel.readLong()
                            else
                                null
                        )
                    }

                    override fun newArray(size: Int): Array<LoginState?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
