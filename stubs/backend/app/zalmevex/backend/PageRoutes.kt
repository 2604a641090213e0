// Part of the backend stand-in (see BackendStandIn.kt): Help and terms pages (J22, J23).
package app.zalmevex.backend

internal fun BackendStandIn.pageRoutes() {
}
