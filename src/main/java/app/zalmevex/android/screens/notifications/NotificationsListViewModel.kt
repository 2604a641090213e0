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

        // One data source instance is shared by the factory and the boundary callback, so
        // invalidate hits the source currently feeding the list.
        var dataSource = NotificationsPagedListDataSource(notificationsService)
        notifications = LivePagedListBuilder<Long, NotificationListItemDomainModel>(NotificationDataSourceFactory(dataSource), config)
            .setFetchExecutor(Executors.newSingleThreadExecutor())
            .setBoundaryCallback(object : PagedList.BoundaryCallback<NotificationListItemDomainModel>() {
                // Reaching the last loaded item invalidates the source, so LiveData emits a
                // freshly built list.
                override fun onItemAtEndLoaded(itemAtEnd: NotificationListItemDomainModel) {
                    super.onItemAtEndLoaded(itemAtEnd)
                    // Reload the data source once the end of the list is reached
                    dataSource.invalidate()
                }
            })
            .build()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
