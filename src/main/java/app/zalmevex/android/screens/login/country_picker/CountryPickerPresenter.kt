/*
 * Builds the picker's country list and reports the user's choice to the login presenter. bind
 * stores the view and computes the list at once, so showCountries runs inside bind. A click
 * forwards the country to the parent and then dismisses the view. onDestroy drops the view, so
 * later calls to it do nothing.
 */
package app.zalmevex.android.screens.login.country_picker

import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.login.CountryPickerContract
import app.zalmevex.android.screens.login.LoginContract

import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Locale

class CountryPickerPresenter(override val parent: LoginContract.Presenter<BaseState>) :
    CountryPickerContract.Presenter {

    private var view: CountryPickerContract.View? = null

    class CountryViewItemImpl(
        alpha2: String,
        countryName: String,
        phoneCode: Int
    ) : CountryPickerContract.CountryViewItem(alpha2, countryName, phoneCode)

    override fun bind(view: CountryPickerContract.View) {
        this.view = view
        calculateAndShowPhoneNumbers()
    }

    override fun onDestroy() {
        view = null
    }

    private fun calculateAndShowPhoneNumbers() {
        val util = PhoneNumberUtil.getInstance()
        val currentLocale = Locale.getDefault()
        val countryCodes = util.supportedCallingCodes
        val countryISOs = util.supportedRegions

        // Each region code becomes one item. For example, region GB gives alpha2 GB, its name in
        // the device language and calling code 44. Items are ordered by that display name with
        // plain String comparison.
        val items = countryISOs
            .asSequence()
            .map {
                val countryLocale = Locale("", it)
                CountryViewItemImpl(
                    countryLocale.country ?: "",
                    countryLocale.getDisplayCountry(currentLocale) ?: "",
                    util.getCountryCodeForRegion(it)
                )
            }
            .sortedBy {
                it.countryName
            }
            .toList()

        this.view?.showCountries(items)
    }

    override fun onCountryClick(country: LoginContract.Country) {
        parent.onCountrySelected(country)
        view?.dismiss()
    }

}
