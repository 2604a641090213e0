package app.zalmevex.student.BuyCredit

import org.koin.dsl.module

val buyCreditModule = module {
    // Each AppSystemLogger request builds a new AppSystemLoggerImpl.
    factory<AppSystemLogger> {
        AppSystemLoggerImpl(get(), get())
    }

    factory {
        // Each get() needs a matching Koin definition.
        BuyCreditInteractor(get(), get(), get())
    }

}
