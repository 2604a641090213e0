/*
 * Registers the schedule view model and its interactor with Koin, filling their constructor
 * arguments through get().
 */
package app.zalmevex.student.OneToOneCourseSchedule.OneToOneCourseScheduleFragment

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val oneToOneCourseScheduleModule = module {
    viewModel { OneToOneCourseScheduleViewModel(get(),get()) }
    factory { OneToOneCourseScheduleInteractor(get()) }
}
