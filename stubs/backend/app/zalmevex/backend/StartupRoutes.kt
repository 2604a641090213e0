// Part of the backend stand-in (see BackendStandIn.kt): app start (job J1).
package app.zalmevex.backend

internal fun BackendStandIn.startupRoutes() {
    // Registers the device and decides from the app's version whether it must update first.
    route("POST", "/user/deviceInfo") {
        val device = body.asJsonObject
        backend.devices[device.get("deviceId")?.asString ?: ""] = device
        mapOf("forceUpdate" to (compareVersions(field("version") ?: "0", backend.minimumVersion) < 0), "url" to backend.updateUrl)
    }
}

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    return (0 until maxOf(x.size, y.size)).map { x.getOrElse(it) { 0 }.compareTo(y.getOrElse(it) { 0 }) }
        .firstOrNull { it != 0 } ?: 0
}
