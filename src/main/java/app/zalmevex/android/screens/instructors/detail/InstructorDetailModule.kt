/*
 * Koin factory: each injection builds a new presenter with one resolved dependency.
 */
package app.zalmevex.android.screens.instructors.detail

import org.koin.dsl.module

val instructorDetailModule = module {
    factory<InstructorDetailContract.Presenter> {
        InstructorDetailPresenter(
            get()
        )
    }
}
