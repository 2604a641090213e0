// Part of the backend stand-in (see BackendStandIn.kt): Notifications (J17).
package app.zalmevex.backend

internal fun BackendStandIn.notificationRoutes() {
}
