// Part of the backend stand-in (see BackendStandIn.kt): Subscription and products (J20, J21).
package app.zalmevex.backend

internal fun BackendStandIn.purchaseRoutes() {
}
