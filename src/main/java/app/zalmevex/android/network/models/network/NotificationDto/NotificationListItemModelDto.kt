/*
 * Holds the summary fields of one notification for a list view, along with its read state.
 */
package app.zalmevex.android.network.models.network.NotificationDto

import org.threeten.bp.ZonedDateTime

class NotificationListItemModelDto(
    val notificationId: Long,
    val sentTime: ZonedDateTime,
    val title: String,
    val body: String,
    val isRead: Boolean
)
