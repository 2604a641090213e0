/*
 * Registers the trainer-detail view model and a per-injection interactor in Koin's dependency
 * graph.
 */
package app.zalmevex.student.TrainerDetail

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val trainerDetailModule = module {
    viewModel { TrainerDetailViewModel(get(), get()) }
    factory { InstructorDetailInteractor(get(), get(), get(), get()) }
}
