// Part of the backend stand-in (see BackendStandIn.kt): Courses, course detail, comments (J7, J8).
package app.zalmevex.backend

internal fun BackendStandIn.courseRoutes() {
}
