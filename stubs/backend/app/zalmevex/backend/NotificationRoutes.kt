// Part of the backend stand-in (see BackendStandIn.kt): Notifications (J17).
package app.zalmevex.backend

import com.google.gson.JsonObject
import java.time.Instant

/** A notification sent to every member (seed/notifications.json); a higher id is a later one. */
class SentNotification(val id: Long, val sentTime: Instant, val title: String, val body: String, val button: JsonObject?)

internal fun BackendStandIn.notificationRoutes() {
    // A page of 30, newest first, after the cursor (the last notificationId the app holds; 0 for the first page).
    route("POST", "/notificationList") {
        val read = member.openedNotifications
        val cursor = field("notificationId")?.toLong() ?: 0L
        sentNotifications.filter { cursor == 0L || it.id < cursor }.take(30).map {
            mapOf("notificationId" to it.id, "sentTime" to it.sentTime.serverTime(), "title" to it.title,
                "body" to it.body, "isRead" to (it.id in read))
        }
    }
    route("GET", "/notificationDetail/{id}") {
        val read = member.openedNotifications
        val notification = sentNotifications.firstOrNull { it.id == pathLong("id") } ?: throw Refused(404, "No such notification")
        read += notification.id
        val button = notification.button
        mapOf("notificationId" to notification.id, "sentTime" to notification.sentTime.serverTime(),
            "title" to notification.title, "body" to notification.body, "isButtonExist" to (button != null),
            "buttonColor" to (button?.get("color")?.asString ?: ""), "buttonText" to (button?.get("text")?.asString ?: ""),
            "buttonAction" to button?.get("action")?.asString,
            "data" to (button?.getAsJsonObject("data") ?: JsonObject()))
    }
}
