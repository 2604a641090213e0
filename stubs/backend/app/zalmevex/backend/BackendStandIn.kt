// Stand-in for the app's backend (its REST server can't be had here): a small in-process server on a
// free loopback port (JDK HttpServer), answering in the envelope the app parses (BaseResponse:
// success, logId, status, code, message, env, data) from an in-memory state that the seed files in
// stubs/backend/seed fill and that the requests change. Each job's endpoints are in their own file.
package app.zalmevex.backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.random.Random

class BackendStandIn(val seedDir: File = File("stubs/backend/seed")) : AutoCloseable {
    val gson: Gson = GsonBuilder().serializeNulls().create()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val routes = mutableListOf<Route>()

    /** Reads a seed file of stubs/backend/seed; the pictures it names (img.example) are served by this server. */
    fun seed(name: String): JsonObject =
        gson.fromJson(File(seedDir, "$name.json").readText().replace("https://img.example/", "${baseUrl}img/"), JsonObject::class.java)

    private val catalog = seed("catalog")
    var minimumVersion: String = catalog.get("minimumVersion").asString
    val updateUrl: String = catalog.get("updateUrl").asString
    val languages: List<Label> = catalog.getAsJsonArray("languages").map { gson.fromJson(it, Label::class.java) }
    val interests: List<Label> = catalog.getAsJsonArray("interests").map { gson.fromJson(it, Label::class.java) }
    val categories: List<Category> = catalog.getAsJsonArray("categories").map { gson.fromJson(it, Category::class.java) }
    val instructors: List<Instructor> = catalog.getAsJsonArray("instructors").map { gson.fromJson(it, Instructor::class.java) }
    val courses: List<Course> = catalog.getAsJsonArray("courses").map { it.asJsonObject }.map {
        Course(it["id"].asLong, it["title"].asString, it["categoryId"].asInt, it["instructorId"].asInt,
            Instant.now().plusSeconds(it["startsInMinutes"].asLong * 60), it["durationMinutes"].asInt,
            it["capacity"].asInt, it["languageId"].asInt)
    }
    /** The notifications sent to every member (seed/notifications.json), newest first. */
    val sentNotifications: List<SentNotification> = seed("notifications").getAsJsonArray("notifications").map { it.asJsonObject }.map {
        SentNotification(it["id"].asLong, Instant.now().minusSeconds(it["minutesAgo"].asLong * 60),
            it["title"].asString, it["body"].asString, it.getAsJsonObject("button"))
    }.sortedByDescending { it.id }

    /** The devices that registered, by device id: the last DeviceInfo body each sent. */
    val devices = ConcurrentHashMap<String, JsonObject>()
    val members = ConcurrentHashMap<String, Member>()
    private val tokens = ConcurrentHashMap<String, Member>()
    /** The pictures members uploaded, by their URL. */
    val uploads = ConcurrentHashMap<String, ByteArray>()
    /** The last SMS code issued to each phone number, as an SMS gateway would have delivered it. */
    val smsCodes = ConcurrentHashMap<String, String>()
    /** The phone numbers the SMS gateway can't deliver to (a test adds them): sendSMS refuses them. */
    val smsUndeliverable: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** The paths whose service is down (a test adds them): they answer 503. */
    val unavailable: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** The base URL to hand to the app (its "zalmevex.baseUrl" setting). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    init {
        startupRoutes()
        loginRoutes()
        languageRoutes()
        exploreRoutes()
        courseRoutes()
        instructorRoutes()
        reservationRoutes()
        meetingRoutes()
        feedbackRoutes()
        notificationRoutes()
        profileRoutes()
        purchaseRoutes()
        searchRoutes()
        pageRoutes()
        pictureRoutes()
        server.createContext("/") { exchange -> exchange.use { answer(it) } }
        // Each request on its own thread, so an answer held back does not hold up the others.
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.start()
    }

    /** Registers an endpoint; `{name}` segments of the path become path parameters. */
    fun route(method: String, path: String, handler: Call.() -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val pattern = Regex("/?" + path.trimStart('/').replace(Regex("\\{\\w+}"), "([^/]+)"))
        routes += Route(method, pattern, names, handler)
    }

    private fun answer(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val route = routes.firstOrNull { it.method == exchange.requestMethod && it.pattern.matches(path) }
        println("backend: ${exchange.requestMethod} ${exchange.requestURI}")
        if (route == null) return reply(exchange, 404, null, "Not found: $path")
        if (path in unavailable) return reply(exchange, 503, null, "Service unavailable")
        val body = exchange.requestBody.readBytes().decodeToString()
        val call = Call(
            this,
            route.names.zip(route.pattern.matchEntire(path)!!.groupValues.drop(1)).toMap(),
            exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") },
            if (body.isBlank()) JsonObject() else gson.fromJson(body, JsonElement::class.java),
            exchange.requestHeaders.getFirst("Authorization")
        )
        try {
            when (val data = route.handler(call)) {
                is Raw -> reply(exchange, 200, data.body, null, envelope = false)
                is ByteArray -> exchange.sendResponseHeaders(200, data.size.toLong()).also { exchange.responseBody.write(data) }
                else -> reply(exchange, 200, data, null)
            }
        } catch (e: Refused) {
            reply(exchange, e.status, null, e.message)
        }
    }

    private fun reply(exchange: HttpExchange, status: Int, data: Any?, message: String?, envelope: Boolean = true) {
        val json = if (envelope) gson.toJson(mapOf(
            "success" to (status == 200), "logId" to "", "status" to status, "code" to "$status",
            "message" to message, "env" to "stand-in", "data" to data
        )) else gson.toJson(data)
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** A new 4-digit code for the phone number, printed as the SMS gateway's delivery. */
    fun issueSmsCode(phone: String): String {
        val code = Random.nextInt(1000, 10000).toString()
        smsCodes[phone] = code
        println("SMS to $phone: your code is $code")
        return code
    }

    /** Logs the member with that phone number in (creating them) and returns their JWT access token. */
    fun issueToken(phone: String): String {
        val member = members.values.firstOrNull { it.phone == phone }
            ?: Member("${1000 + members.size}", phone).also { members[it.id] = it }
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val token = listOf("""{"alg":"none","typ":"JWT"}""", """{"sub":"${member.id}"}""", "stand-in")
            .joinToString(".") { encoder.encodeToString(it.toByteArray()) }
        tokens[token] = member
        return token
    }

    /** The member an Authorization header ("Bearer <token>") belongs to, or null. */
    fun memberOf(authorization: String?): Member? = authorization?.removePrefix("Bearer ")?.let { tokens[it] }
    /** Ends the member's sessions (logout): their tokens stop working. */
    fun endSessions(member: Member) { tokens.values.removeIf { it === member } }

    fun instructor(id: Int) = instructors.first { it.id == id }
    fun course(id: Long) = courses.firstOrNull { it.id == id } ?: throw Refused(404, "No course $id")

    override fun close() = server.stop(0)

    private class Route(val method: String, val pattern: Regex, val names: List<String>, val handler: Call.() -> Any?)
}

/** One request: its path parameters, query, JSON body and caller. */
class Call(val backend: BackendStandIn, val path: Map<String, String>, val query: Map<String, String>,
           val body: JsonElement, private val authorization: String?) {
    /** The calling member; a missing or unknown token is refused with 403, as the app expects. */
    val member: Member get() = memberOrNull ?: throw Refused(403, "Please log in")
    val memberOrNull: Member? get() = backend.memberOf(authorization)
    fun pathLong(name: String) = path.getValue(name).toLong()
    fun field(name: String): String? = body.takeIf { it.isJsonObject }?.asJsonObject?.get(name)
        ?.takeUnless { it.isJsonNull }?.asString
    /** The content languages the app sends (comma separated ids), if any. */
    val contentLangs: Set<Int>? get() = query["contentLang"]?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
}

/** A refusal: the HTTP status and the user-facing message. */
class Refused(val status: Int, message: String) : Exception(message)

/** A response that is not wrapped in the BaseResponse envelope. */
class Raw(val body: Any?)

class Label(val id: Int, val label: String)
class Category(val id: Int, val name: String, val color: String, val rank: Int)
class Instructor(val id: Int, val name: String, val surname: String, val categoryId: Int, val rank: Int,
                 val rating: Double, var followers: Int, val sessions: Int, val about: String, val picture: String)

class Course(val id: Long, val title: String, val categoryId: Int, val instructorId: Int, var start: Instant,
             val durationMinutes: Int, val capacity: Int, val languageId: Int) {
    /** The members holding a seat. */
    val reservedBy: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val end: Instant get() = start.plusSeconds(durationMinutes * 60L)
    val isFull: Boolean get() = reservedBy.size >= capacity
}

class Member(val id: String, val phone: String) {
    var name: String = ""
    var surname: String = ""
    var email: String = ""
    var emailVerified: Boolean = false
    var about: String = ""
    var picture: String? = null
    var languages: MutableSet<Int> = mutableSetOf()
    var interests: MutableSet<Int> = mutableSetOf()
    var notificationsOn: Boolean = true
    /** The Play product id of the member's active subscription, if any. */
    var subscription: String? = null
    val following: MutableSet<Int> = mutableSetOf()
    /** The ids of the notifications the member has opened. */
    val openedNotifications: MutableSet<Long> = ConcurrentHashMap.newKeySet()
}

/** The app's date format for server times (GMT+0). */
fun Instant.serverTime(): String =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(this)
