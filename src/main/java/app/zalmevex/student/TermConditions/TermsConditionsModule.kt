/*
 * Koin binding for TermsConditionsViewModel, with its two dependencies resolved from the graph.
 */
package app.zalmevex.student.TermConditions

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val termsConditionsModule = module {
    viewModel { TermsConditionsViewModel(get(), get()) }
}
