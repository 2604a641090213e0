// Part of the backend stand-in (see BackendStandIn.kt): Feedback (J16).
package app.zalmevex.backend

import java.time.Instant
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** One member's rating of one session. */
class Feedback(val score: Int, val comment: String)

private val feedbackByBackend: MutableMap<BackendStandIn, MutableMap<Pair<String, String>, Feedback>> =
    Collections.synchronizedMap(WeakHashMap())

/** The feedback given, by (session id, member id). A session is a group class: its id is the course id. */
val BackendStandIn.feedback: MutableMap<Pair<String, String>, Feedback>
    get() = feedbackByBackend.getOrPut(this) { ConcurrentHashMap() }

internal fun BackendStandIn.feedbackRoutes() {
    /** The session's class, which the calling member must have had a seat in and which must have begun. */
    fun Call.attendedCourse(): Course {
        val course = path.getValue("sessionId").toLongOrNull()?.let { id -> courses.firstOrNull { it.id == id } }
            ?: throw Refused(404, "No session ${path["sessionId"]}")
        if (member.id !in course.reservedBy) throw Refused(403, "You did not attend this class")
        if (Instant.now().isBefore(course.start)) throw Refused(400, "The class has not started yet")
        return course
    }
    route("GET", "/sessionInfo/{sessionId}") {
        val course = attendedCourse()
        val instructor = instructor(course.instructorId)
        val given = feedback[path.getValue("sessionId") to member.id]
        mapOf(
            "sessionId" to path.getValue("sessionId"),
            "courseType" to "group",
            "rating" to (given?.score ?: 0),
            "comment" to (given?.comment ?: ""),
            "plannedStartTime" to course.start.serverTime(),
            "plannedEndTime" to course.end.serverTime(),
            "instructorName" to instructor.name,
            "instructorSurname" to instructor.surname,
            "title" to course.title,
            "instructorPicture" to instructor.picture
        )
    }
    // Stores (or replaces) the member's rating of the session: a score of 1 to 5 stars and a comment.
    route("POST", "/giveFeedback/{sessionId}") {
        attendedCourse()
        val score = field("score")?.toIntOrNull()
        if (score == null || score !in 1..5) throw Refused(400, "Please rate the class with 1 to 5 stars")
        feedback[path.getValue("sessionId") to member.id] = Feedback(score, field("comment") ?: "")
        mapOf("message" to "Thank you for your feedback")
    }
}
