/*
 * Registers the profile screen's objects with Koin: one shared ContentResolver taken from the
 * Context, and a new presenter and interactor each time one is requested, so every presenter gets
 * its own interactor.
 */
package app.zalmevex.android.screens.profile

import android.content.ContentResolver
import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.module

val profileModule: Module = module {
    single<ContentResolver> {
        get<Context>().contentResolver
    }

    factory<ProfileContract.Presenter> {
        ProfilePresenter(get(), ProfileStringsProvider(get()))
    }

    factory {
        // The four constructor arguments are resolved by type from the container.
        ProfileInteractor(get(), get(), get(), get())
    }
}
