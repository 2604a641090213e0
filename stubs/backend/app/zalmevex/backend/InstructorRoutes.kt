// Part of the backend stand-in (see BackendStandIn.kt): Instructors, profile, follow, private lesson (J9-J11).
package app.zalmevex.backend

internal fun BackendStandIn.instructorRoutes() {
}
