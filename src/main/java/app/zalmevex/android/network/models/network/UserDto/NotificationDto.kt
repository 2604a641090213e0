/*
 * Holds the isNotificationOpen value as a nullable string, not as a boolean.
 */
package app.zalmevex.android.network.models.network.UserDto

data class NotificationDto(
    val isNotificationOpen: String?
)
