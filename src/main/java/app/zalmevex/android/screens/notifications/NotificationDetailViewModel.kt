/*
 * Loads one notification's detail for the detail screen. The single network call is built once at
 * construction, using the stored access token. It is exposed as LiveData through
 * `LiveDataReactiveStreams`, which subscribes while observers are active.
 */
package app.zalmevex.android.screens.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import app.zalmevex.android.network.factory.NotificationsFactory
import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationDetailDomainModel
import app.zalmevex.student.ZalmeVexApplication
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class NotificationDetailViewModel(
    val notificationId: Long,
    val notificationsFactory: NotificationsFactory
) : ViewModel() {

    /**
     * The request runs on the IO scheduler and delivers on the main thread. Responses that are
     * unsuccessful or carry no data are filtered out, and any error ends the stream empty. In
     * those cases the LiveData never gets a value. A missing token is sent as an empty string.
     */
    val notificationDetail: LiveData<NotificationDetailDomainModel?> = LiveDataReactiveStreams.fromPublisher(
        notificationsFactory.getNotificationDetail(ZalmeVexApplication.clientPreferences.accessToken ?: "", notificationId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toFlowable()
            .filter { it.success && it.data != null }
            .map { it.data!!.parse() }
            .onErrorResumeNext { Flowable.empty<NotificationDetailDomainModel>() }
    )

}
