/*
 * Declares the PIN-code step's contract, whose presenter is a child of the login presenter. The
 * view reports entered codes, resend requests, countdown ticks, continue and back. The presenter
 * replies with the remaining time, the sent-to message, expiry, a wrong PIN, errors and the button
 * state.
 */
package app.zalmevex.android.screens.login

import android.os.Bundle

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.base.ChildPresenter

interface PinCodeContract {
    interface Presenter : BasePresenter<View>, ChildPresenter<LoginContract.Presenter<BaseState>> {
        fun onCodeEntered(code: CharSequence)
        fun onNewCodeRequested()
        fun onPinRemainingTime(remainingTime: Long)
        fun onContinueClick()
        fun setArgs(arguments: Bundle?)
        fun showError(errorMessage: String)
        fun onBackPressed()
    }

    interface View : BaseView {
        fun remainingTime(time: Long)
        fun showSmsSentToMessage(string: String)
        fun onPinExpired()
        fun showWrongPin()
        fun clearError()
        fun showErrorMessage(errorMessage: String)
        fun setButtonEnabled(isEnabled: Boolean)
    }
}
