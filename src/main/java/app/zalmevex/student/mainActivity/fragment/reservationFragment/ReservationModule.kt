/*
 * Koin module whose factories build a new ReservationViewModel or ReservationInteractor on each
 * injection, filling constructor arguments with get().
 */
package app.zalmevex.student.mainActivity.fragment.reservationFragment

import androidcore.DI.scheduler.Scheduler
import org.koin.dsl.module

val reservationModule = module {
    factory {
        ReservationViewModel(
            get(),
            get<Scheduler>()
        )
    }

    factory {
        ReservationInteractor(
            get()
        )
    }
}
