// Part of the backend stand-in (see BackendStandIn.kt): My reservations (J13).
package app.zalmevex.backend

internal fun BackendStandIn.reservationRoutes() {
}
