/*
 * Builds one country item from the device configuration, using libphonenumber for the calling
 * code.
 */
package app.zalmevex.android.screens.login.phonenumber

import android.content.Context

import androidx.core.os.ConfigurationCompat

import app.zalmevex.android.screens.login.LoginContract
import app.zalmevex.android.screens.login.country_picker.CountryPickerPresenter

import com.google.i18n.phonenumbers.PhoneNumberUtil

import java.util.Locale

/**
 * Picks the country of the app's current locale, built the same way as the rows of the country
 * picker: the region code, its name in the current locale and its calling code.
 */
class CountryProvider(private val context: Context) : ICountryProvider {

    override fun getCountryByCurrentLocale(): LoginContract.Country {
        val util = PhoneNumberUtil.getInstance()
        // The first locale of the configuration, which is the user's top choice.
        val currentLocale = ConfigurationCompat.getLocales(context.resources.configuration)[0]
        // A Locale with only a region gives the country's name translated into the current locale.
        val countryLocale = Locale("", currentLocale.country)
        return CountryPickerPresenter.CountryViewItemImpl(
            countryLocale.country ?: "",
            countryLocale.getDisplayCountry(currentLocale) ?: "",
            util.getCountryCodeForRegion(countryLocale.country)
        )
    }
}
