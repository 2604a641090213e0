/*
 * Connects the PIN entry view to a parent login presenter. It stores the latest typed code, sets
 * whether the continue button is enabled, and passes validation, resend and back requests to the
 * parent. The parent sends countdown ticks and errors back through this presenter to the view.
 * Until bind is called the view is null, so every view call before then does nothing.
 */
package app.zalmevex.android.screens.login.pin

import android.os.Bundle

import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.login.LoginContract
import app.zalmevex.android.screens.login.PinCodeContract

class PinCodePresenter(parent: LoginContract.Presenter<BaseState>) : PinCodeContract.Presenter {
    override val parent: LoginContract.Presenter<BaseState> = parent
    /**
     * Last text reported by the view; it is passed unchanged to the parent on continue.
     */
    private var code: CharSequence = ""
    private var view: PinCodeContract.View? = null

    override fun onCodeEntered(code: CharSequence) {
        // The continue button is only enabled once all four PIN digits are entered
        view?.setButtonEnabled(code.length == 4)
        // Any edit hides an earlier error, so a rejected PIN stops showing as wrong once the user
        // types again.
        view?.clearError()
        this.code = code
    }

    override fun onContinueClick() {
        parent.validateOTP(code)
    }

    override fun showError(errorMessage: String) {
        view?.showErrorMessage(errorMessage)
    }

    override fun onBackPressed() {
        parent.onPinBackPressed()
    }

    override fun onPinRemainingTime(remainingTime: Long) {
        // Zero or negative means the code has expired; for example, a tick of 0 switches the view
        // to the expired state instead of showing a countdown of 0.
        if (remainingTime <= 0) {
            view?.onPinExpired()
        } else {
            view?.remainingTime(remainingTime)
        }
    }

    override fun onDestroy() {
        // After this, later ticks or errors from the parent reach a null view and are ignored.
        view = null
        parent.removeChild(this)
    }

    override fun onNewCodeRequested() {
        parent.resendSms()
    }

    override fun setArgs(arguments: Bundle?) {
        val phoneNumber = arguments?.let { LoginContract.getPhoneNumber(it) } ?: ""
        view?.showSmsSentToMessage(phoneNumber)
    }

    override fun bind(view: PinCodeContract.View) {
        this.view = view
        parent.binPinChild(this)
    }
}
