// Part of the backend stand-in (see BackendStandIn.kt): Explore feed and detail (J5, J6).
package app.zalmevex.backend

internal fun BackendStandIn.exploreRoutes() {
}
