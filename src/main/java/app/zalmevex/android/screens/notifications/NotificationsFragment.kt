/*
 * Converts a network notification list item into its domain model, copying the five fields in
 * constructor order.
 */
package app.zalmevex.android.screens.notifications

import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationListItemDomainModel
import app.zalmevex.android.network.models.network.NotificationDto.NotificationListItemModelDto

internal fun NotificationListItemModelDto.toDomain(): NotificationListItemDomainModel = NotificationListItemDomainModel(
    notificationId, sentTime, title, body, isRead
)
