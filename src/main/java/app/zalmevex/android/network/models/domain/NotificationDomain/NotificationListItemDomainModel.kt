/*
 * Row data for a notification list; title and body default to null and isRead defaults to false.
 */
package app.zalmevex.android.network.models.domain.NotificationDomain

import org.threeten.bp.ZonedDateTime

class NotificationListItemDomainModel (
        val notificationId: Long,
        val sentTime: ZonedDateTime,
        val title: String? = null,
        val body: String? = null,
        val isRead: Boolean = false
)
