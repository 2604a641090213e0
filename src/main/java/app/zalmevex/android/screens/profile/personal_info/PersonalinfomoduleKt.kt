/*
 * Koin module that builds a new ProfileStringsProvider and PersonalInfoPresenter per request,
 * resolving constructor arguments from Koin.
 */
@file:JvmName("PersonalinfomoduleKt")

package app.zalmevex.android.screens.profile.personal_info

import app.zalmevex.android.screens.profile.ProfileStringsProvider

import org.koin.dsl.module

val personalInfoModule = module {
    factory { ProfileStringsProvider(get()) }
    factory<PersonalInfoContract.Presenter> { PersonalInfoPresenter(get(), get()) }
}
