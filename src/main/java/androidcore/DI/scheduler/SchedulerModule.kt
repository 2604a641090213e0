/*
 * Koin module that registers SchedulerImpl as the single shared Scheduler.
 */
package androidcore.DI.scheduler

import org.koin.dsl.module

val rxModule = module {
    single<Scheduler> { SchedulerImpl() }
}
