/*
 * Koin factory: each injection gets a new ManageSubscriptionPresenter, with its interactor
 * resolved by get().
 */
package app.zalmevex.android.screens.profile.subscription

import org.koin.dsl.module

val manageSubscriptionModule = module {
    factory<ManageSubscriptionContract.Presenter> { ManageSubscriptionPresenter(get()) }
}
