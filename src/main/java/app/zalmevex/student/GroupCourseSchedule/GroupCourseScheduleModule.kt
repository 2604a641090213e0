/*
 * Koin wiring that builds the group course schedule view model and a fresh interactor from four
 * injected dependencies.
 */
package app.zalmevex.student.GroupCourseSchedule

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val groupCourseScheduleModule = module {

    viewModel {
        GroupCourseScheduleViewModel(get(),get())
    }

    factory {
        GroupCourseScheduleInteractor(
            get(),get(),get(),get()
        )
    }

}
