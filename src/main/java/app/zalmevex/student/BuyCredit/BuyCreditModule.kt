package app.zalmevex.student.BuyCredit

import org.koin.dsl.module

val BuyCreditModule = module {
    // Logger binding is a factory, so each injection point gets a fresh instance.
    factory<AppSystemLogger> {
        AppSystemLoggerImpl(get(), get())
    }

    // Constructor arguments are resolved from Koin by type.
    factory {
        BuyCreditViewModel(
            get(),
            get(),
            get()
        )
    }

    factory {
        BuyCreditInteractor(get(), get(), get())
    }

}
