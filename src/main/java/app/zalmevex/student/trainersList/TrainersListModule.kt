/*
 * Registers Koin bindings: the view model, and a new interactor for every injection via factory.
 */
package app.zalmevex.student.trainersList

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val trainersListModule = module {
    viewModel { TrainersListViewModel(get(), get()) }
    factory { TrainersListInteractor(get(), get()) }
}
