/*
 * Registers a Koin factory that builds a new language-selection presenter from the profile
 * interactor and helper on each request.
 */
package app.zalmevex.android.screens.langselect

import app.zalmevex.android.screens.profile.ProfileInteractor
import app.zalmevex.android.screens.splash.DengageHelper
import org.koin.dsl.module

val langSelectionModule = module {

    factory {
        LanguageSelectionPresenter(
            get<ProfileInteractor>(),
            get<DengageHelper>()
        ) as LanguageSelectionContract.Presenter
    }
}
