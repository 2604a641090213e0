/*
 * A paging data source factory that gives the paging library one notifications data source,
 * supplied by the caller. Each `create()` call returns that same instance and also posts it to a
 * private LiveData.
 */
package app.zalmevex.android.screens.notifications

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationListItemDomainModel

class NotificationDataSourceFactory(private val dataSource: NotificationsPagedListDataSource) :
    DataSource.Factory<Long, NotificationListItemDomainModel>() {

    private val notificationDataSourceLD = MutableLiveData<NotificationsPagedListDataSource>()

    /**
     * `postValue` delivers on the main thread later, so the LiveData may not yet hold the source
     * when this method returns.
     */
    override fun create(): DataSource<Long, NotificationListItemDomainModel> {
        notificationDataSourceLD.postValue(dataSource)
        return dataSource
    }

}
