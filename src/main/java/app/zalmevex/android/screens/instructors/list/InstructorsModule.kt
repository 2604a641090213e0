/*
 * Declares the Koin bindings: a new presenter for each injection, and the main-page ViewModel
 * built with an injected interactor.
 */
package app.zalmevex.android.screens.instructors.list

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val instructorsModule = module {
    factory<InstructorsMainPageContract.Presenter> {
        InstructorMainPagePresenter()
    }

    viewModel{
        InstructorsMainPageViewModel(get())
    }
}
