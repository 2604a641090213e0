/*
 * Holds one notification's full details, including an optional action button and its attached push
 * data.
 */
package app.zalmevex.android.network.models.network.NotificationDto

import org.threeten.bp.ZonedDateTime

/**
 * This is a plain class, so two instances are equal only by reference.
 */
class NotificationDetailDto(
    val notificationId: Long,
    val sentTime: ZonedDateTime,
    val title: String,
    val body: String,
    val isButtonExist: Boolean,
    val buttonColor: String,
    val buttonText: String,
    val buttonAction: String?,
    val data: NotificationPushItemData,
)
