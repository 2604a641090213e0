// Part of the backend stand-in (see BackendStandIn.kt): content languages (J3, J18).
package app.zalmevex.backend

internal fun BackendStandIn.languageRoutes() {
}
