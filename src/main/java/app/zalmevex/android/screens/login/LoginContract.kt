/*
 * Defines the login flow: a parent presenter binds the phone-number and pin-code child presenters
 * and drives moves between phone entry, country picking, SMS approval and the main screen. Country
 * is the shared shape those steps pass around. The companion carries the phone number between
 * screens in a Bundle under one key.
 */
package app.zalmevex.android.screens.login

import android.os.Bundle

import androidcore.View.ApplicationAnalyticsLogger

import androidx.navigation.NavController

import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.base.BaseStatefulPresenter
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.login.phonenumber.PhoneNumberPresenter
import app.zalmevex.android.screens.login.pin.PinCodePresenter

interface LoginContract {
    interface Country {
        val alpha2: String
        val name: String
        val phoneCode: Int
    }

    companion object {
        private const val PARAM_PHONE_NUMBER = "PHONE_NUMBER"

        /**
         * Throws if the bundle lacks the phone number, so pass only bundles built by
         * createSmsApproveParams.
         */
        fun getPhoneNumber(bundle: Bundle): String {
            return bundle.getString(PARAM_PHONE_NUMBER)!!
        }

        fun createSmsApproveParams(phoneNumber: String): Bundle {
            return Bundle().apply {
                putString(PARAM_PHONE_NUMBER, phoneNumber)
            }
        }
    }

    interface View : BaseView {
        val navController: NavController
        fun showPhoneNumberScreen()
        fun moveToMain()
    }

    /**
     * Covariant in the state type, so a presenter with any BaseState subtype fits where
     * Presenter<BaseState> is expected, as the country picker's parent is.
     */
    interface Presenter<out P : BaseState> : BaseStatefulPresenter<View, P> {
        fun bindPhoneNumberChild(phoneNumberPresenter: PhoneNumberPresenter)

        fun removeChild(pinCodePresenter: PinCodePresenter)

        fun navigateToCountryPicker()

        fun setLogger(analyticsLogger: ApplicationAnalyticsLogger)

        fun onResume()

        fun onPinBackPressed()

        fun onCountrySelected(country: Country)

        fun resendSms()

        fun binPinChild(pinCodePresenter: PinCodeContract.Presenter)

        fun sendSmsToLastPhoneNumber()

        fun showSmsApproval(phoneNumber: String)

        fun sendSmsApproved(phoneNumber: String)

        fun validateOTP(code: CharSequence)

        fun onCreateFinished()
    }
}
