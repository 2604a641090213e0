// Part of the backend stand-in (see BackendStandIn.kt): Instructors, profile, follow, private lesson (J9-J11).
package app.zalmevex.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList

/** A private-lesson request as the server recorded it for follow-up by email. */
class PrivateLessonLead(val instructorId: Int, val memberId: String?, val email: String, val at: Instant)

/** The private-lesson requests that reached the server. */
val privateLessonLeads: MutableList<PrivateLessonLead> = CopyOnWriteArrayList()

private fun JsonObject.textOrNull(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

/** Course pictures and prices, from the course seed. */
private fun BackendStandIn.courseExtra(id: Long): JsonObject? =
    seed("courses").getAsJsonArray("courses").map { it.asJsonObject }.firstOrNull { it["id"].asLong == id }

/** An instructor as the app's list and search rows read it (explore `Instructor`). */
internal fun BackendStandIn.instructorRow(i: Instructor): Map<String, Any?> = mapOf(
    "userId" to i.id, "courseCatId" to i.categoryId, "picture" to i.picture, "instructor" to "${i.name} ${i.surname}",
    "expertises" to instructorProfileSeed(i.id)?.getAsJsonArray("expertises")?.joinToString(", ") { it.asString },
    "averageRating" to i.rating, "finishedSessionCount" to i.sessions)

/** A course as the app's course cards read it (PlannedCourse / FeaturedCourseDto). */
internal fun BackendStandIn.courseCard(c: Course): Map<String, Any?> {
    val extra = courseExtra(c.id)
    val price = extra?.get("price")?.asInt ?: 0
    return mapOf("id" to c.id, "title" to c.title,
        "picture" to (extra?.textOrNull("picture") ?: instructor(c.instructorId).picture),
        "balanceCheckPrice" to price, "price" to price,
        "instructor" to instructor(c.instructorId).let { "${it.name} ${it.surname}" },
        "plannedStartTime" to c.start.serverTime(), "duration" to c.durationMinutes,
        "badgeText" to if (c.isFull) "Full" else null)
}

/** The classes that have not ended, in the given content languages (all when none are given), soonest first. */
internal fun BackendStandIn.comingCourses(langs: Set<Int>?): List<Course> =
    courses.filter { it.end.isAfter(Instant.now()) }.filter { langs.isNullOrEmpty() || it.languageId in langs }
        .sortedBy { it.start }

private fun BackendStandIn.instructorProfileSeed(id: Int): JsonObject? =
    seed("instructors").getAsJsonArray("profiles").map { it.asJsonObject }.firstOrNull { it["id"].asInt == id }

internal fun BackendStandIn.instructorRoutes() {
    fun instructorOrRefuse(id: Int) = instructors.firstOrNull { it.id == id } ?: throw Refused(404, "No instructor $id")
    fun section(category: Category) = mapOf(
        "title" to category.name, "rank" to category.rank, "type" to "instructors", "color" to category.color,
        "contents" to instructors.filter { it.categoryId == category.id }.sortedBy { it.rank }.map { instructorRow(it) })

    // Category 0: the category tabs (with every category's instructors); any other id: that category's instructors.
    route("GET", "/instructorList/{categoryId}") {
        val id = path.getValue("categoryId").toInt()
        val sorted = categories.sortedBy { it.rank }
        val shown = if (id == 0) sorted else listOf(sorted.firstOrNull { it.id == id } ?: throw Refused(404, "No category $id"))
        mapOf("courseCats" to sorted.map { mapOf("id" to it.id, "rankNo" to it.rank, "title" to it.name) },
            "contentList" to shown.map { section(it) })
    }

    // The instructor's page: counts, follow state of the caller, next classes in the caller's languages, reviews.
    route("POST", "/instructorProfile/{instructorId}") {
        val i = instructorOrRefuse(path.getValue("instructorId").toInt())
        val more = instructorProfileSeed(i.id) ?: JsonObject()
        val next = comingCourses(contentLangs).filter { it.instructorId == i.id }
        val taught = courses.filter { it.instructorId == i.id }.map { it.id }.toSet()
        val reviews = seed("courses").getAsJsonArray("comments").map { it.asJsonObject }
            .filter { it["courseId"].asLong in taught }.sortedBy { it["minutesAgo"].asLong }
        val category = categories.firstOrNull { it.id == i.categoryId }
        mapOf("about" to i.about, "avgLikeScore" to Math.round(i.rating), "name" to i.name, "surname" to i.surname,
            "picture" to i.picture, "onDemandCourseId" to null, "totalBursarGiven" to "0",
            "totalMemberTeached" to i.sessions.toString(), "onlineStatus" to "offline", "badgeText" to null,
            "groupCoursesList" to next.map {
                mapOf("courseId" to it.id, "picture" to courseExtra(it.id)?.textOrNull("picture"), "title" to it.title,
                    "duration" to it.durationMinutes.toString(), "plannedStartTime" to it.start.serverTime(),
                    "plannedEndTime" to it.end.serverTime())
            },
            "nextCourses" to mapOf("title" to "Next classes", "rank" to 1, "type" to "plannedCourse",
                "color" to category?.color, "contents" to next.map { courseCard(it) }),
            "shareUrl" to "https://zalmevex.example/instructor/${i.id}",
            "comments" to mapOf("comments" to reviews.take(2).map {
                mapOf("name" to it["name"].asString, "surname" to it["surname"].asString, "comment" to it["comment"].asString,
                    "rating" to it["rating"].asInt,
                    "commentTime" to Instant.now().minusSeconds(it["minutesAgo"].asLong * 60).serverTime())
            }, "commentCount" to reviews.size),
            "expertises" to more.getAsJsonArray("expertises")?.map { it.asString },
            "certificates" to more.getAsJsonArray("certificates")?.map { it.asString },
            "averageRating" to i.rating, "video" to more.textOrNull("video"), "finishedSessionCount" to i.sessions,
            "isFollowing" to (memberOrNull?.following?.contains(i.id) ?: false), "followerCount" to i.followers,
            "twitter" to more.textOrNull("twitter"), "instagram" to more.textOrNull("instagram"),
            "facebook" to more.textOrNull("facebook"), "linkedin" to more.textOrNull("linkedin"))
    }

    // Follow / unfollow: the member's following set and the instructor's follower count change together.
    route("PUT", "/followInstructor/{instructorId}") {
        val i = instructorOrRefuse(path.getValue("instructorId").toInt())
        val member = member
        synchronized(i) { if (member.following.add(i.id)) i.followers++ }
        mapOf("message" to "You follow ${i.name} ${i.surname}")
    }
    route("DELETE", "/followInstructor/{instructorId}") {
        val i = instructorOrRefuse(path.getValue("instructorId").toInt())
        val member = member
        synchronized(i) { if (member.following.remove(i.id)) i.followers-- }
        mapOf("message" to "You no longer follow ${i.name} ${i.surname}")
    }

    // The private-lesson form: the instructor card and the caller's email, if known.
    route("GET", "/privateCourse/{instructorId}") {
        val i = instructorOrRefuse(path.getValue("instructorId").toInt())
        mapOf("instructor" to mapOf("name" to i.name, "surname" to i.surname, "overallRankScore" to i.rating,
            "picture" to i.picture),
            "user" to memberOrNull?.let { mapOf("email" to it.email.ifEmpty { null }) })
    }
    // Records the request for the studio to follow up by email.
    route("POST", "/privateCourse/{instructorId}") {
        val i = instructorOrRefuse(path.getValue("instructorId").toInt())
        val email = field("email")?.trim().orEmpty()
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Refused(400, "Enter a valid email address")
        privateLessonLeads += PrivateLessonLead(i.id, memberOrNull?.id, email, Instant.now())
        true
    }
}
