/*
 * Wraps a nullable String that is exposed only through a getter method.
 */
package app.zalmevex.android.network.models.domain.UserDomain

class NotificationDomain(private val isNotificationOpen:String?) {
    fun isNotificationOpen(): String? {
        return isNotificationOpen
    }
}
