package app.zalmevex.android.screens.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.zalmevex.android.network.factory.NotificationsFactory
import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationListItemDomainModel
import java.util.concurrent.Executors

class NotificationsListViewModel(
    val notificationsService: NotificationsFactory
) : ViewModel() {
    val notifications: LiveData<PagedList<NotificationListItemDomainModel>>

    init {
        val pageSize = 30

        val config = PagedList.Config.Builder()
            .setPageSize(pageSize)
            .build()

        // The factory hands out this one data source for the list's whole life.
        var dataSource = NotificationsPagedListDataSource(notificationsService)
        notifications = LivePagedListBuilder<Long, NotificationListItemDomainModel>(NotificationDataSourceFactory(dataSource), config)
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<NotificationListItemDomainModel>() {
                // The end of the list ends paging. Invalidating the shared source here made the
                // builder rebuild the list from that same invalid source in an endless loop.
                override fun onItemAtEndLoaded(itemAtEnd: NotificationListItemDomainModel) {
                    super.onItemAtEndLoaded(itemAtEnd)
                }
            })
            .build()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
