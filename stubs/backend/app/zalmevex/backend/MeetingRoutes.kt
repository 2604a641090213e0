// Part of the backend stand-in (see BackendStandIn.kt): Waiting room and live class (J14, J15).
// Every answer follows the course's planned start and duration against the current time; the
// extra per-course data (prerequisites, sponsor, Zoom meeting) comes from seed/meeting.json.
package app.zalmevex.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A live class a member was let into: its id is the course id, shared by everyone in it. */
class ClassSession(val id: String, val course: Course) {
    /** The members that joined it. */
    val joined: MutableSet<String> = ConcurrentHashMap.newKeySet()
}

/** One event of the app's AppSystemLogger, as POST /debugLog stored it. */
class DebugLog(val memberId: String?, val key: String?, val action: String?, val value: String?)

/** The waiting room and live class state: the sessions issued and the debug log. */
class MeetingState(seed: JsonObject) {
    val readyBefore: Duration = Duration.ofMinutes(seed["readyMinutesBefore"].asLong)
    val joinOpensBefore: Duration = Duration.ofMinutes(seed["joinOpensMinutesBefore"].asLong)
    val lastMinutes: Duration = Duration.ofMinutes(seed["lastMinutes"].asLong)
    private val courseSeed: JsonObject = seed.getAsJsonObject("courses")
    val sessions = ConcurrentHashMap<String, ClassSession>()
    val debugLogs = CopyOnWriteArrayList<DebugLog>()

    /** The seeded extras of a course (prerequisites, sponsor, Zoom meeting), empty if none. */
    fun extras(course: Course): JsonObject = courseSeed.getAsJsonObject("${course.id}") ?: JsonObject()
}

private val meetingStates = ConcurrentHashMap<BackendStandIn, MeetingState>()
val BackendStandIn.meetings: MeetingState get() = meetingStates.getOrPut(this) { MeetingState(seed("meeting")) }

private fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

internal fun BackendStandIn.meetingRoutes() {
    route("GET", "/groupCourseWaitingRoom/{meetingId}") {
        val course = backend.course(pathLong("meetingId"))
        val extras = backend.meetings.extras(course)
        val instructor = backend.instructor(course.instructorId)
        mapOf(
            "buttonState" to backend.buttonStatus(course, memberOrNull),
            "courseCatId" to course.categoryId,
            "detailIcon2" to instructor.picture,
            "duration" to course.durationMinutes,
            "instructorId" to instructor.id,
            "instructorName" to instructor.name,
            "instructorPicture" to instructor.picture,
            "instructorSurname" to instructor.surname,
            "participants" to course.reservedBy.mapNotNull { backend.members[it] }
                .map { mapOf("memberLastUpdate" to "", "picture" to (it.picture ?: "")) },
            "plannedCourseId" to course.id,
            "plannedStartTime" to course.start.serverTime(),
            "preparationText" to extras.text("preparationText"),
            "sponsorImage" to extras.text("sponsorImage"),
            "sponsorText" to extras.text("sponsorText"),
            "title" to course.title,
            "reservationNumber" to course.reservedBy.size
        )
    }

    route("GET", "/groupCourseButtonStatus/{meetingId}") {
        val course = backend.course(pathLong("meetingId"))
        mapOf(
            "duration" to course.durationMinutes,
            "plannedStartTime" to course.start.serverTime(),
            "status" to backend.buttonStatus(course, member)
        )
    }

    // Lets the member in when the button would say JOIN: a seat is taken if they had none, and the
    // Zoom credentials and the class's session id are issued.
    route("GET", "/groupCourseJoin/{plannedCourseID}") {
        val member = member
        val course = backend.course(pathLong("plannedCourseID"))
        val status = backend.buttonStatus(course, member)
        val canJoin = status == "JOIN"
        val extras = backend.meetings.extras(course)
        var sessionId = ""
        if (canJoin) {
            course.reservedBy += member.id
            val session = backend.meetings.sessions.getOrPut("${course.id}") { ClassSession("${course.id}", course) }
            session.joined += member.id
            sessionId = session.id
        }
        val clock = backend.classClock(course)
        mapOf(
            "status" to status,
            "canJoin" to canJoin,
            "zoomMeetingId" to if (canJoin) extras["zoomMeetingId"]?.asLong ?: (81234567000L + course.id) else 0L,
            "password" to if (canJoin) extras.text("password") ?: "class${course.id}" else "",
            "zakToken" to if (canJoin) UUID.randomUUID().toString() else "",
            "zoomUserId" to member.id,
            "displayName" to "${member.name} ${member.surname}".trim().ifEmpty { member.phone },
            "avatar" to (member.picture ?: ""),
            "meetingId" to course.id,
            "sessionId" to sessionId,
            "courseSession" to mapOf(
                "actualDuration" to clock.actualSeconds,
                "courseType" to "group",
                "muteAudio" to true,
                "plannedDuration" to clock.plannedSeconds,
                "startTime" to course.start.serverTime(),
                "status" to clock.status,
                "stopVideo" to false,
                "timerStatus" to clock.status,
                "waitingDuration" to backend.meetings.joinOpensBefore.seconds
            )
        )
    }

    // The class clock of an issued session, in seconds.
    route("GET", "/timerStatus/{sessionId}") {
        member
        val session = backend.meetings.sessions[path.getValue("sessionId")] ?: throw Refused(404, "No such session")
        val clock = backend.classClock(session.course)
        mapOf(
            "actualDuration" to clock.actualSeconds,
            "timerStatus" to clock.status,
            "status" to clock.status,
            "plannedDuration" to clock.plannedSeconds
        )
    }

    route("POST", "/debugLog") {
        backend.meetings.debugLogs += DebugLog(memberOrNull?.id, field("key"), field("action"), field("value"))
        true
    }
}

/**
 * What the waiting-room button offers the member now: over -> NOT_AVAILABLE; no subscription ->
 * SUBSCRIBE; no seat in a full class -> FULL; then WAITING, READY (preparing) and JOIN as the
 * planned start nears.
 */
fun BackendStandIn.buttonStatus(course: Course, member: Member?, now: Instant = Instant.now()): String = when {
    !now.isBefore(course.end) -> "NOT_AVAILABLE"
    member == null || member.subscription == null -> "SUBSCRIBE"
    member.id !in course.reservedBy && course.isFull -> "FULL"
    now.isBefore(course.start.minus(meetings.readyBefore)) -> "WAITING"
    now.isBefore(course.start.minus(meetings.joinOpensBefore)) -> "READY"
    else -> "JOIN"
}

class ClassClock(val status: String, val actualSeconds: Long, val plannedSeconds: Long)

/** notstarted before the start, running, lastminutes near the end, finished once it is over. */
fun BackendStandIn.classClock(course: Course, now: Instant = Instant.now()): ClassClock {
    val planned = course.durationMinutes * 60L
    val actual = Duration.between(course.start, now).seconds.coerceIn(0, planned)
    val status = when {
        now.isBefore(course.start) -> "notstarted"
        !now.isBefore(course.end) -> "finished"
        !now.isBefore(course.end.minus(meetings.lastMinutes)) -> "lastminutes"
        else -> "running"
    }
    return ClassClock(status, actual, planned)
}
