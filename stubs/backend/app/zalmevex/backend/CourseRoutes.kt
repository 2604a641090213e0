// Part of the backend stand-in (see BackendStandIn.kt): Courses, course detail, comments (J7, J8).
package app.zalmevex.backend

import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.TextStyle
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** The reservation requests that reached the server: (member id, course id), refused ones included. */
val reservationRequests: MutableList<Pair<String, Long>> = CopyOnWriteArrayList()

internal fun BackendStandIn.courseRoutes() {
    val extra = seed("courses")
    val regionCode = extra["regionCode"].asString
    val currency = extra["currency"].asString
    val categoryExtra = extra.getAsJsonArray("categories").associate { it.asJsonObject.let { c -> c["id"].asInt to c } }
    val courseExtra = extra.getAsJsonArray("courses").associate { it.asJsonObject.let { c -> c["id"].asLong to c } }
    val seededAt = Instant.now()
    val comments = extra.getAsJsonArray("comments").map { it.asJsonObject }.map {
        SeedComment(it["courseId"].asLong, it["name"].asString, it["surname"].asString, it["comment"].asString,
            it["rating"].asInt, seededAt.minusSeconds(it["minutesAgo"].asLong * 60))
    }

    fun category(id: Int) = categories.firstOrNull { it.id == id } ?: throw Refused(404, "No category $id")
    fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    fun upcoming(langs: Set<Int>?) = courses.filter { it.end.isAfter(Instant.now()) }
        .filter { langs.isNullOrEmpty() || it.languageId in langs }.sortedBy { it.start }
    fun badge(course: Course) = if (course.isFull) "Full" else null

    fun commentsOf(courseIds: Set<Long>, preview: Int = Int.MAX_VALUE): Map<String, Any?> {
        val all = comments.filter { it.courseId in courseIds }.sortedByDescending { it.time }
        return mapOf("comments" to all.take(preview).map {
            mapOf("name" to it.name, "surname" to it.surname, "comment" to it.text, "rating" to it.rating,
                "commentTime" to it.time.serverTime())
        }, "commentCount" to all.size)
    }

    fun plannedCourseRow(title: String, rank: Int, color: String, list: List<Course>) = mapOf(
        "title" to title, "rank" to rank, "type" to "plannedCourse", "color" to color,
        "contents" to list.map { c ->
            val price = courseExtra[c.id]?.get("price")?.asInt ?: 0
            mapOf("id" to c.id, "title" to c.title, "picture" to courseExtra[c.id]?.text("picture"),
                "balanceCheckPrice" to price, "price" to price,
                "instructor" to instructor(c.instructorId).let { "${it.name} ${it.surname}" },
                "plannedStartTime" to c.start.serverTime(), "duration" to c.durationMinutes, "badgeText" to badge(c))
        })

    // The button the member gets on a class, from their booking, the time, the seats and their subscription.
    fun buttonState(course: Course, member: Member?): String = when {
        member != null && member.id in course.reservedBy -> "reserved"
        !course.start.isAfter(Instant.now()) -> "no_reservation"
        course.isFull -> "class_full"
        member != null && member.subscription == null -> "subscribe"
        else -> "reserve_now"
    }

    // Catalogue root: the categories by rank and the upcoming classes in the member's content languages.
    route("GET", "/courseCatList") {
        mapOf(
            "courseCats" to categories.sortedBy { it.rank }.map { c ->
                val more = categoryExtra[c.id]
                mapOf("id" to c.id, "regionCode" to regionCode, "rankNo" to c.rank, "isMain" to (more?.get("isMain")?.asBoolean ?: false),
                    "listIcon" to more?.text("listIcon"), "color" to c.color, "createdAt" to seededAt.serverTime(),
                    "updatedAt" to seededAt.serverTime(), "title" to c.name, "subTitle" to (more?.text("subTitle") ?: ""))
            },
            "contentList" to listOf(plannedCourseRow("Upcoming classes", 1, "purple", upcoming(contentLangs)))
        )
    }

    // The classes of a category that have not ended, from the query date on, grouped by day in the caller's time zone.
    route("POST", "/groupCourseList/{courseCatId}") {
        val category = category(path.getValue("courseCatId").toInt())
        val zone = field("timezone")?.let { runCatching { ZoneId.of(it) }.getOrNull() } ?: ZoneId.of("UTC")
        val from = field("queryDate")?.let { runCatching { LocalDate.parse(it) }.getOrNull() } ?: LocalDate.now(zone)
        val langs = field("contentLang")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }?.toSet()
        upcoming(langs).filter { it.categoryId == category.id }
            .groupBy { it.start.atZone(zone).toLocalDate() }.filterKeys { !it.isBefore(from) }.toSortedMap()
            .map { (day, list) ->
                mapOf("dayDate" to day.toString(), "dayName" to day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                    "groupCourses" to list.map { c ->
                        val instructor = instructor(c.instructorId)
                        val more = courseExtra[c.id]
                        mapOf("about" to more?.text("about"), "id" to c.id, "instructorId" to instructor.id,
                            "instructorName" to instructor.name, "instructorPicture" to instructor.picture,
                            "instructorPoint" to instructor.rating.toInt(), "instructorSurname" to instructor.surname,
                            "instructortotalBursarTeached" to 0, "instructortotalMemberTeached" to instructor.sessions,
                            "leftquote" to c.capacity - c.reservedBy.size, "level" to (more?.text("level") ?: ""),
                            "picture" to more?.text("picture"), "plannedEndTime" to c.end.serverTime(),
                            "plannedStartTime" to c.start.serverTime(), "price" to (more?.get("price")?.asInt ?: 0),
                            "priceCurrencyCode" to currency, "title" to c.title, "courseCatName" to category.name,
                            "badgeText" to badge(c))
                    })
            }
    }

    // One class with the reserve button decided for the caller (anyone may look; the button needs a member).
    route("GET", "/groupCourseProfile/{plannedCourseID}") {
        val c = course(pathLong("plannedCourseID"))
        val instructor = instructor(c.instructorId)
        val category = category(c.categoryId)
        val more = courseExtra[c.id]
        val state = buttonState(c, memberOrNull)
        val ratings = comments.filter { it.courseId == c.id }.map { it.rating }
        val price = more?.get("price")?.asInt ?: 0
        mapOf("about" to (more?.text("about") ?: ""), "level" to (more?.text("level") ?: ""), "price" to price,
            "title" to c.title, "duration" to c.durationMinutes, "leftQuote" to c.capacity - c.reservedBy.size,
            "likeScore" to (more?.get("likeScore")?.asInt ?: 0), "buttonText" to state.replace('_', ' '),
            "instructorId" to instructor.id, "coursePicture" to (more?.text("picture") ?: ""),
            "instructorName" to instructor.name, "plannedEndTime" to c.end.serverTime(),
            "isButtonEnabled" to (state in setOf("reserve_now", "reserved", "subscribe")), "plannedCourseId" to c.id,
            "plannedStartTime" to c.start.serverTime(), "instructorSurname" to instructor.surname,
            "priceCurrencyName" to currency, "totalMemberBursar" to 0, "totalMemberTeached" to instructor.sessions,
            "instructorPicture" to instructor.picture, "courseCatId" to category.id,
            "comments" to commentsOf(setOf(c.id), preview = 2), "detailIcon" to categoryExtra[category.id]?.text("listIcon"),
            "masterId" to c.id, "shortLink" to "https://zalmevex.example/course/${c.id}",
            "video" to more?.text("video"), "videoPreview" to more?.text("videoPreview"),
            "instructorAbout" to instructor.about, "finishedSessionCount" to instructor.sessions.toString(),
            "instructorOverallRankScore" to instructor.rating, "contentLanguage" to languages.first { it.id == c.languageId }.label,
            "publicationStatus" to "published", "courseCatTitle" to category.name, "campaignId" to 0, "originalPrice" to price,
            "buttonState" to state, "avgRating" to (if (ratings.isEmpty()) 0.0 else ratings.average()),
            "contentList" to listOf(plannedCourseRow("More ${category.name}", 1, "turquise",
                upcoming(null).filter { it.categoryId == category.id && it.id != c.id })))
    }

    // Takes a seat for the member; a class that has started, is full, or needs a subscription is refused.
    route("POST", "/groupCourseReservation/{plannedCourseID}") {
        val c = course(pathLong("plannedCourseID"))
        val member = member
        reservationRequests += member.id to c.id
        synchronized(c) {
            when (buttonState(c, member)) {
                "no_reservation" -> throw Refused(400, "Reservations for this class are closed")
                "class_full" -> throw Refused(409, "This class is full")
                "subscribe" -> throw Refused(402, "Subscribe to reserve group classes")
            }
            c.reservedBy += member.id
        }
        mapOf("isBalanceInsufficient" to false, "courseCatId" to c.categoryId, "hasQuote" to !c.isFull, "isBooked" to true,
            "isMemberSlotAvailable" to true, "userBalance" to 0, "priceCurrencyName" to currency,
            "price" to (courseExtra[c.id]?.get("price")?.asInt ?: 0))
    }

    // Reviews of a course, or of all the classes an instructor gives; newest first.
    route("GET", "/courseComments/{type}/{id}") {
        when (path.getValue("type")) {
            "course" -> commentsOf(setOf(course(pathLong("id")).id))
            "instructor" -> commentsOf(courses.filter { it.instructorId.toLong() == pathLong("id") }.map { it.id }.toSet())
            else -> throw Refused(404, "Unknown comment type")
        }
    }
}

private class SeedComment(val courseId: Long, val name: String, val surname: String, val text: String,
                          val rating: Int, val time: Instant)
