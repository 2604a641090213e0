/*
 * Koin bindings: a new presenter for each injection, plus one shared StringProvider and one shared
 * close-event holder.
 */
package app.zalmevex.android.screens.subscribenow

import app.zalmevex.android.util.StringProvider

import org.koin.dsl.module

val subscribeNowModule = module {
    single<StringProvider> { StringProvider(get()) }
    factory<SubscribeNowContract.Presenter> { SubscribeNowPresenter(get(), get(), get(), get()) }
    single { DialogCloseEventHolder() }
}
