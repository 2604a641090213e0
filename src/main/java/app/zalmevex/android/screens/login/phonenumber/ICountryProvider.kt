/*
 * Picks the login country that matches the current locale.
 */
package app.zalmevex.android.screens.login.phonenumber

import app.zalmevex.android.screens.login.LoginContract

interface ICountryProvider {

    fun getCountryByCurrentLocale(): LoginContract.Country
}
