/*
 * Retrieves notifications in two calls: the list is fetched by POSTing a small JSON body, and one
 * notification's detail is read by its Long id.
 */
package app.zalmevex.android.network.factory

import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.network.NotificationDto.NotificationDetailDto
import app.zalmevex.android.network.models.network.NotificationDto.NotificationListItemModelDto

import com.google.gson.annotations.SerializedName

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsFactory {
    @POST("/notificationList")
    @Headers("Content-Type: application/json")
    fun getNotifications(
        @Header("Authorization") authHeader: String?,
        @Body key: NotificationListRequestBody
    ): Single<BaseResponse<List<NotificationListItemModelDto>>>

    /**
     * Here the id goes into the path rather than into a request body.
     */
    @GET("/notificationDetail/{id}")
    @Headers("Content-Type: application/json")
    fun getNotificationDetail(
        @Header("Authorization") authHeader: String?,
        @Path("id") notificationId: Long
    ): Single<BaseResponse<NotificationDetailDto>>

    /**
     * Gson writes the key property under the JSON name notificationId, so
     * NotificationListRequestBody(42) is sent as {"notificationId":42}.
     */
    data class NotificationListRequestBody(
        @SerializedName(value = "notificationId") val key: Long
    )
}
