// Part of the backend stand-in (see BackendStandIn.kt): Profile, languages, interests, personal info (J3, J18, J19).
package app.zalmevex.backend

internal fun BackendStandIn.profileRoutes() {
}
