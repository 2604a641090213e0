/*
 * A Koin module that registers the interactors and related services.
 */
package app.zalmevex.android.network.interactor

import app.zalmevex.android.repository.ProfileRepository
import app.zalmevex.android.screens.profile.subscription.BillingService
import org.koin.dsl.module

/**
 * Factory entries build a new instance on each lookup; single entries share one instance. Every
 * get() is resolved by type from registered Koin definitions.
 */
val interactorsModule = module {
    factory { CommentsInteractor(get(), get()) }
    factory { InstructorsInteractor(get(), get(), get()) }
    single { ProfileRepository(get()) }
    single { BillingService(get(), get(), get()) }
    factory { SearchInteractor(get(), get(), get()) }
    factory { SubscriptionInteractor(get()) }
}
