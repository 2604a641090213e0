// Stand-in for the app's backend (its REST server can't be had here): a small in-process server on a
// free port of this machine (JDK HttpServer), answering in the envelope the app parses
// (BaseResponse: success, logId, status, code, message, env, data) from an in-memory state that
// stubs/backend/seed.json fills and that the requests change.
package app.zalmevex.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class BackendStandIn(seed: File = File("stubs/backend/seed.json")) : AutoCloseable {
    private val gson = Gson()
    private val seed: JsonObject = gson.fromJson(seed.readText(), JsonObject::class.java)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The devices that registered, by device id: the last DeviceInfo body each sent. */
    val devices = linkedMapOf<String, JsonObject>()

    /** The base URL to hand to the app (its "zalmevex.baseUrl" setting). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        server.start()
    }

    private fun answer(exchange: HttpExchange) {
        val body = exchange.requestBody.readBytes().decodeToString()
        val json = if (body.isBlank()) JsonObject() else gson.fromJson(body, JsonObject::class.java)
        val route = "${exchange.requestMethod} ${exchange.requestURI.path}"
        println("backend: $route")
        val (status, data) = when (route) {
            "POST /user/deviceInfo" -> 200 to deviceInfo(json)
            else -> 404 to null
        }
        reply(exchange, status, data, if (status == 404) "Not found: $route" else null)
    }

    private fun deviceInfo(device: JsonObject): Map<String, Any> {
        devices[device.get("deviceId")?.asString ?: ""] = device
        val version = device.get("version")?.asString ?: "0"
        return mapOf(
            "forceUpdate" to (compareVersions(version, seed.get("minimumVersion").asString) < 0),
            "url" to seed.get("updateUrl").asString
        )
    }

    private fun compareVersions(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun reply(exchange: HttpExchange, status: Int, data: Any?, message: String?) {
        val envelope = mapOf(
            "success" to (status == 200), "logId" to "", "status" to status, "code" to "$status",
            "message" to message, "env" to "stand-in", "data" to data
        )
        val bytes = gson.toJson(envelope).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Changes the minimum app version below which the server forces an update. */
    fun setMinimumVersion(version: String) = seed.addProperty("minimumVersion", version)

    override fun close() = server.stop(0)
}
