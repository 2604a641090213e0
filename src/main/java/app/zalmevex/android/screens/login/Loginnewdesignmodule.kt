/*
 * Sets up a Koin module for the login flow. It builds one shared authorization repository from the
 * injected user API, content resolver, app-wide client preferences and Gson. It also registers the
 * messaging SDK manager, a helper that uses it, and the login, country, SMS approval, PIN and
 * phone-number presenters. Koin resolves their constructor arguments by type.
 */
package app.zalmevex.android.screens.login

import android.content.Context
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.repository.AuthorizationRepositoryImpl
import app.zalmevex.android.screens.base.BaseState
import app.zalmevex.android.screens.login.country_picker.CountryPickerPresenter
import app.zalmevex.android.screens.login.phonenumber.CountryProvider
import app.zalmevex.android.screens.login.phonenumber.FlagProvider
import app.zalmevex.android.screens.login.phonenumber.ICountryProvider
import app.zalmevex.android.screens.login.phonenumber.PhoneNumberPresenter
import app.zalmevex.android.screens.login.pin.PinCodePresenter
import app.zalmevex.android.screens.login.sendsmsapprove.SmsSendApprovalPresenter
import app.zalmevex.android.screens.splash.DengageHelper
import app.zalmevex.student.ZalmeVexApplication
import com.dengage.sdk.DengageManager
import com.google.gson.Gson
import org.koin.dsl.module

val loginnewdesignmodule = module {

    // As a single, every consumer asking for AuthorizationRepository gets this same instance.
    single<AuthorizationRepository> {
        val userAPI = get<UserAPI>()
        val contentResolver = get<Context>().contentResolver
        // Read from a static on the application class rather than from Koin, so it must be set
        // before this definition first resolves.
        val clientPreferences = ZalmeVexApplication.clientPreferences
        val gson = get<Gson>()
        AuthorizationRepositoryImpl("member", userAPI, contentResolver, clientPreferences, gson)
    }



    single {
        // The application context keeps this singleton from holding on to an activity.
        DengageManager.getInstance(get<Context>().applicationContext)
    }
    // A factory builds a new helper on each request.
    factory {
        DengageHelper(
            get(),
            get(),
            get(),
        )
    }

    // Presenters are singles, so any state they keep lasts across every screen that injects them.
    single<LoginContract.Presenter<BaseState>> {
        LoginPresenter(get(), get())
    }
    single<ICountryProvider> {
        CountryProvider(get())
    }
    single<FlagProvider> {
        DefaultFlagProvider()
    }
    single<CountryPickerContract.Presenter> {
        CountryPickerPresenter(get())
    }
    single<SmsSendApprovalContract.Presenter> {
        SmsSendApprovalPresenter(get())
    }
    single<PinCodeContract.Presenter> {
        PinCodePresenter(get())
    }
    single<PhoneNumberContract.Presenter> {
        PhoneNumberPresenter(get(), get())
    }
}
