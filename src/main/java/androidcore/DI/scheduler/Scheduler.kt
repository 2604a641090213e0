/*
 * Supplies the Rx schedulers for background (io) and main-thread work.
 */
package androidcore.DI.scheduler

import io.reactivex.rxjava3.core.Scheduler as RxScheduler

interface Scheduler {
    fun io(): RxScheduler
    fun main(): RxScheduler
}
