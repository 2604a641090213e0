// Part of the backend stand-in (see BackendStandIn.kt): Feedback (J16).
package app.zalmevex.backend

internal fun BackendStandIn.feedbackRoutes() {
}
