/*
 * Registers the presenter so that each lookup builds a new one with injected dependencies.
 */
package app.zalmevex.android.screens.courses.list

import org.koin.dsl.module

val coursesListModule = module {
    factory<CoursesListContract.Presenter> { CoursesListPresenter(get(), get()) }
}
