/*
 * Holds a nullable session id and a new-notification flag that defaults to false.
 */
package app.zalmevex.android.network.models.domain.UserDomain

data class ActiveSession(
    val sessionId:String?,
    val isNewNotificationExist:Boolean=false)
