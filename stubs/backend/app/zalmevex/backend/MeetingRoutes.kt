// Part of the backend stand-in (see BackendStandIn.kt): Waiting room and live class (J14, J15).
package app.zalmevex.backend

internal fun BackendStandIn.meetingRoutes() {
}
