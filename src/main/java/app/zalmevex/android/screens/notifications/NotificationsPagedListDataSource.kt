/*
 * Pages notification list items from the network, keyed by notification id, and loads forward
 * only. Each load reads the stored access token, requests the page for the given key and hands the
 * mapped domain items to the paging callback. If no token is stored, the load returns without
 * calling the callback. loadBefore is empty, so the list only grows toward later keys.
 */
package app.zalmevex.android.screens.notifications

import androidx.paging.ItemKeyedDataSource
import app.zalmevex.android.network.factory.NotificationsFactory
import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationListItemDomainModel
import app.zalmevex.student.ZalmeVexApplication

class NotificationsPagedListDataSource(
        val notificationsService: NotificationsFactory
) : ItemKeyedDataSource<Long, NotificationListItemDomainModel>() {

    override fun loadInitial(
            params: LoadInitialParams<Long>,
            callback: LoadInitialCallback<NotificationListItemDomainModel>
    ) {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
                ?: return

        // With no requested initial key, 0 is sent as the starting key.
        val last = params.requestedInitialKey ?: 0L
        notificationsService.getNotifications(
                authHeader = accessToken,
                key = NotificationsFactory.NotificationListRequestBody(last)
        ).subscribe(
                { result ->
                    callback.onResult(result.data.map { it.toDomain() })
                },
                {})
    }

    override fun loadAfter(
            params: LoadParams<Long>,
            callback: LoadCallback<NotificationListItemDomainModel>
    ) {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
                ?: return

        notificationsService.getNotifications(
                authHeader = accessToken,
                key = NotificationsFactory.NotificationListRequestBody(params.key)
        ).subscribe(
                { result ->
                    callback.onResult(result.data.map { it.toDomain() })
                },
                {})
    }

    override fun loadBefore(
            params: LoadParams<Long>,
            callback: LoadCallback<NotificationListItemDomainModel>
    ) {
        // no-op
    }

    /**
     * Paging uses this notification id as the key for the next loadAfter.
     */
    override fun getKey(item: NotificationListItemDomainModel): Long {
        return item.notificationId
    }
}
