/*
 * Defines the country picker screen: its presenter is a child of the login presenter and reacts to
 * a tapped country, while the view shows the list of country items and closes itself when done.
 */
package app.zalmevex.android.screens.login

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.base.BaseView
import app.zalmevex.android.screens.base.ChildPresenter

interface CountryPickerContract {
    interface Presenter: BasePresenter<View>, ChildPresenter<LoginContract.Presenter<BaseState>> {
        fun onCountryClick(country: LoginContract.Country)
    }

    interface View: BaseView{
        fun showCountries(countries: List<CountryViewItem>)
        fun dismiss()
    }

    abstract class CountryViewItem(override val alpha2: String, val countryName: String, override val phoneCode: Int):
        LoginContract.Country {
        /**
         * name just mirrors countryName, so each item also serves as a Country.
         */
        override val name: String = countryName
    }
}
