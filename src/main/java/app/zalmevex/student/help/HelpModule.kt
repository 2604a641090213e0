/*
 * Registers the help view model and interactor with Koin.
 */
package app.zalmevex.student.help

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val helpModule = module {
    viewModel { HelpViewModel(get(), get()) }
    factory { HelpInteractor(get()) }
}
