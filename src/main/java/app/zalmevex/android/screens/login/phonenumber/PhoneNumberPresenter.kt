/*
 * Holds the phone-number screen state and decides when the user may continue. The fragment
 * forwards typed text, agreement toggles and clicks here. Each change reruns kindlyValidate, which
 * parses the number with libphonenumber against the selected country and enables continue only for
 * an accepted number type with the agreement checked. Confirmed numbers go to the parent login
 * presenter in E.164 form. The view reference lives between bind and onDestroy, and view calls are
 * null-safe, so calls outside that window only update state.
 */
package app.zalmevex.android.screens.login.phonenumber

import android.telephony.PhoneNumberFormattingTextWatcher

import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.login.LoginContract
import app.zalmevex.android.screens.login.PhoneNumberContract

import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber

class PhoneNumberPresenter(override val parent : LoginContract.Presenter<BaseState>, private val countryProvider : ICountryProvider) :
    PhoneNumberContract.Presenter {
    private var view : PhoneNumberContract.View? = null
    /**
     * Default region for parsing; starts from the current locale and is replaced by
     * onCountryPicked.
     */
    private var country : LoginContract.Country? = countryProvider.getCountryByCurrentLocale()
    var phoneNumberString = ""
    private var agreed = false


    override fun onCountryRequested() {
        view?.hideKeyboard()
        parent.navigateToCountryPicker()
    }

    override fun onDestroy() {
        view = null
    }

    override fun bind(view: PhoneNumberContract.View) {
        this.view = view
        onBind()
    }

    override fun onResume() {
        parent.bindPhoneNumberChild(this)
    }

    private fun onBind() {
        // A freshly bound view gets the current country and its formatter.
        country?.let { showCountry(it) }
    }

    override fun onCountryPicked(country: LoginContract.Country) {
        this.country = country
        showCountry(country)
    }

    override fun onPhoneNumberChanged(number: String) {
        phoneNumberString = number
        // Errors are cleared only when the number is valid and the agreement is checked.
        if (kindlyValidate()) view?.clearErrors()
    }

    override fun onBackClicked() {
        view?.pop()
    }

    override fun onContinueClicked() {
        if (kindlyValidate()) {
            showConfirmationDialog()
        }
    }

    /**
     * Returns the approval and, as a side effect, updates the continue button on every call.
     */
    private fun kindlyValidate() : Boolean {
        val clientApproved = checkNumberValidity() && agreed
        view?.setContinueButtonEnabled(clientApproved)
        return clientApproved
    }

    fun onSendSmsApproved() {
    }

    fun onSendSmsDeclined() {
    }

    override fun agreementCheckChanged(checked: Boolean) {
        this.agreed = checked
        kindlyValidate()
    }

    override fun showError(errorMessage: String) {
        view?.showError(errorMessage)
    }

    override fun showConfirmationDialog() {
        parent.showSmsApproval(getPhoneNumber().stringify())
    }

    override fun onSmsSendingApproved() {
        parent.sendSmsApproved(getPhoneNumber().stringify())
    }

    /**
     * A parse failure yields false, and so does any type not listed, such as TOLL_FREE or UNKNOWN.
     */
    private fun checkNumberValidity() : Boolean {
        var isValid = false
        try {
            val phoneNumber = getPhoneNumber()
            val type = PhoneNumberUtil.getInstance().getNumberType(phoneNumber)
            if (type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE
                || type == PhoneNumberUtil.PhoneNumberType.MOBILE
                || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE
                || type == PhoneNumberUtil.PhoneNumberType.VOIP
                || type == PhoneNumberUtil.PhoneNumberType.PERSONAL_NUMBER) isValid = true
        } catch (e : Exception) {

        }
        return isValid
    }

    private fun getPhoneNumber() : Phonenumber.PhoneNumber {
        // Without a leading "+", the number needs the country's region; with a null region, such
        // input throws.
        return PhoneNumberUtil.getInstance().parse(phoneNumberString, country?.alpha2)
    }

    private fun showCountry(country : LoginContract.Country) {
        view?.showCountry(country.alpha2, country.phoneCode)
        // Builds a new formatter for the region; the fragment removes the previous one.
        view?.setFormatter(PhoneNumberFormattingTextWatcher(country.alpha2))
    }
}

/**
 * E.164 form: "+", then the country code and national digits, with no separators.
 */
fun Phonenumber.PhoneNumber.stringify() = PhoneNumberUtil.getInstance().format(this, PhoneNumberUtil.PhoneNumberFormat.E164)
