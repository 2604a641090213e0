/*
 * Supplies RxJava schedulers through the Scheduler interface: io() returns the shared
 * Schedulers.io() pool, and main() returns the Android main-thread scheduler.
 */
package androidcore.DI.scheduler

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler as RxScheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * تأمین‌کننده شدیولرهای RxJava به صورت مرکزی.
 */
class SchedulerImpl : Scheduler {
    override fun io(): RxScheduler = Schedulers.io()
    override fun main(): RxScheduler = AndroidSchedulers.mainThread()
}
