/*
 * Koin module for the providers. Each injection creates a new DeviceInfoProvider and
 * FirebaseTokenProvider, while the client preferences object is resolved once and shared.
 */
package app.zalmevex.android.util

import android.content.Context

import app.zalmevex.student.ZalmeVexApplication

import org.koin.dsl.module

val providerModule = module {
    factory {
        DeviceInfoProvider(
            firebaseTokenProvider = get(),
            get<Context>().contentResolver
        )
    }
    factory { FirebaseTokenProvider(get()) }
    single { ZalmeVexApplication.clientPreferences }
}
