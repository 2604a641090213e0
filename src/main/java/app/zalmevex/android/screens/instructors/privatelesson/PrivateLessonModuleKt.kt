/*
 * Koin builds a fresh presenter per injection, resolving its interactor.
 */
package app.zalmevex.android.screens.instructors.privatelesson

import org.koin.dsl.module

val privateLessonModule = module {
    factory<PrivateLessonContract.Presenter> { PrivateLessonPresenter(get() ) }
}
