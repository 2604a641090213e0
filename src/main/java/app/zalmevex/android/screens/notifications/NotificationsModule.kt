/*
 * Registers the notification view models, one shared date formatter and the list adapter with
 * Koin.
 */
package app.zalmevex.android.screens.notifications

import org.koin.dsl.module

val notificationsModule = module {
    factory { NotificationsListViewModel(get()) }
    // noteId is supplied as a parameter when this is resolved.
    factory { (noteId: Long) -> NotificationDetailViewModel(noteId, get()) }
    single<INotificationDateFormatter> { NotificationDateFormatter(get()) }
    factory { NotificationsListAdapter(get()) }
}
