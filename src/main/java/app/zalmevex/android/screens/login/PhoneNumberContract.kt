/*
 * Declares the presenter-view contract for the phone-number login step. The view forwards user
 * actions to the presenter: a country request, text edits, the agreement checkbox, continue and
 * back. The presenter answers through view calls that show the chosen country, toggle the continue
 * button, show or clear errors and close the screen. The presenter is a child of the login
 * presenter.
 */
package app.zalmevex.android.screens.login

import android.text.TextWatcher

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.base.ChildPresenter

interface PhoneNumberContract {
    interface Presenter : BasePresenter<View>, ChildPresenter<LoginContract.Presenter<BaseState>> {
        fun onCountryPicked(country: LoginContract.Country)
        fun onPhoneNumberChanged(text: String)
        fun onCountryRequested()
        fun onBackClicked()
        fun onContinueClicked()
        fun onResume()
        fun agreementCheckChanged(checked: Boolean)
        fun showError(errorMessage: String)
        fun showConfirmationDialog()
        fun onSmsSendingApproved()
    }

    interface View : BaseView {
        /**
         * The view only attaches the TextWatcher it is given, so formatting of the typed number is
         * decided on the presenter side.
         */
        fun setFormatter(formattingTextWatcher: TextWatcher)
        fun showCountry(countryIso: String, countryCode: Int)
        fun setContinueButtonEnabled(isEnabled: Boolean)
        fun showError(message: String)
        fun clearErrors()
        fun pop()
        fun hideKeyboard()
    }
}
