// Part of the backend stand-in (see BackendStandIn.kt): Search (J12).
package app.zalmevex.backend

internal fun BackendStandIn.searchRoutes() {
}
