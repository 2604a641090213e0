/*
 * Registers a Koin factory, so each injecting fragment gets its own presenter.
 */
package app.zalmevex.android.screens.courses.main

import org.koin.dsl.module

val coursesModule = module {
    factory<CoursesContract.Presenter> { CoursesPresenter(get()) }
}
