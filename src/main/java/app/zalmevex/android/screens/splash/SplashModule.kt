/*
 * Registers with Koin the splash view model and an interactor built anew per injection, resolving
 * constructor arguments by type.
 */
package app.zalmevex.android.screens.splash

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val splashModule = module {
    viewModel {
        SplashViewModel(
            get(),
            get()
        )
    }
    factory {
        SplashInteractor(
            get(),
            get()
        )
    }
}
