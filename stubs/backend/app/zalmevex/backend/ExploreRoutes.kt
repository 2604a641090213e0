// Part of the backend stand-in (see BackendStandIn.kt): Explore feed and detail (J5, J6), and the
// profile mini-state the explore header shows.
package app.zalmevex.backend

import com.google.gson.JsonObject
import java.time.Duration
import java.time.Instant

internal fun BackendStandIn.exploreRoutes() {
    val explore = seed("explore")
    val pageSize = explore["pageSize"].asInt
    val liveTexts = explore.getAsJsonArray("liveTexts").map { it.asString }
    val features = explore.getAsJsonArray("features").map { it.asJsonObject }.sortedBy { it["rank"].asInt }
    val media = explore.getAsJsonArray("media").map { it.asJsonObject }
    // Pictures and prices of the classes, as the course catalogue gives them.
    val courseExtra = runCatching { seed("courses").getAsJsonArray("courses").associate { it.asJsonObject.let { c -> c["id"].asLong to c } } }
        .getOrDefault(emptyMap())

    fun JsonObject.text(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString
    fun picture(c: Course) = courseExtra[c.id]?.text("picture") ?: instructor(c.instructorId).picture
    fun price(c: Course) = courseExtra[c.id]?.get("price")?.asInt ?: 0
    fun instructorName(c: Course) = instructor(c.instructorId).let { "${it.name} ${it.surname}" }
    fun inLanguages(langs: Set<Int>?, ids: Collection<Int>) = langs.isNullOrEmpty() || ids.isEmpty() || ids.any { it in langs }
    fun shown(langs: Set<Int>?) = features.filter { f -> inLanguages(langs, f.getAsJsonArray("languages").map { it.asInt }) }
    fun upcoming(langs: Set<Int>?) = courses.filter { it.start.isAfter(Instant.now()) && inLanguages(langs, listOf(it.languageId)) }
        .sortedBy { it.start }
    fun liveNow(langs: Set<Int>?) = Instant.now().let { now ->
        courses.filter { !it.start.isAfter(now) && it.end.isAfter(now) && inLanguages(langs, listOf(it.languageId)) }.sortedBy { it.start }
    }

    // The member's nearest booked class that has not ended.
    fun nextReservation(member: Member?) = member?.let { m ->
        courses.filter { m.id in it.reservedBy && it.end.isAfter(Instant.now()) }.minByOrNull { it.start }
    }?.let { c ->
        mapOf("slotId" to c.id, "courseId" to c.id, "slotStatus" to "reserved", "slotStartTime" to c.start.serverTime(),
            "slotType" to "groupCourse", "slotDuration" to c.durationMinutes,
            "leftMinsToExpire" to Duration.between(Instant.now(), c.start).toMinutes().coerceAtLeast(0),
            "slotPicture" to picture(c), "slotTitle" to c.title, "instructorId" to c.instructorId)
    }

    fun liveContents(langs: Set<Int>?) = liveNow(langs).map { c ->
        mapOf("category" to categories.first { it.id == c.categoryId }.name,
            "elapsedDuration" to Duration.between(c.start, Instant.now()).toMinutes(), "id" to c.id,
            "instructor" to instructorName(c), "plannedStartTime" to c.start.serverTime(), "picture" to picture(c),
            "title" to c.title, "totalDuration" to c.durationMinutes)
    }

    fun featureRow(f: JsonObject) = mapOf(
        "id" to f["id"].asLong, "title" to f.text("title"), "subTitle" to f.text("subTitle"), "color" to f.text("color"),
        "displayType" to f.text("displayType"), "picture" to f.text("picture"), "video" to f.text("video"),
        "dimensions" to mapOf("width" to f["width"].asInt, "height" to f["height"].asInt), "description" to f.text("description"))

    fun plannedCourse(c: Course) = mapOf(
        "id" to c.id, "title" to c.title, "picture" to picture(c), "balanceCheckPrice" to price(c), "price" to price(c),
        "instructor" to instructorName(c), "plannedStartTime" to c.start.serverTime(), "duration" to c.durationMinutes,
        "badgeText" to (if (c.isFull) "Full" else null))

    // One content row of a detail page, filled from the catalogue (classes not yet started, teachers) or the media list.
    fun contentRow(row: JsonObject, langs: Set<Int>?): Map<String, Any?> {
        val category = row["categoryId"]?.asInt
        val contents: List<Any> = when (row.text("type")) {
            "plannedCourse" -> upcoming(langs).filter { category == null || it.categoryId == category }.map { plannedCourse(it) }
            "instructors" -> instructors.filter { category == null || it.categoryId == category }.sortedBy { it.rank }.map {
                mapOf("userId" to it.id, "courseCatId" to it.categoryId, "picture" to it.picture, "instructor" to "${it.name} ${it.surname}",
                    "expertises" to categories.first { c -> c.id == it.categoryId }.name, "averageRating" to it.rating,
                    "finishedSessionCount" to it.sessions)
            }
            else -> row.getAsJsonArray("mediaIds").map { id -> media.first { it["id"].asLong == id.asLong } }
        }
        return mapOf("title" to row.text("title"), "rank" to row["rank"].asInt, "type" to row.text("type"),
            "color" to row.text("color"), "contents" to contents)
    }

    // The home feed: a page of the features in the caller's content languages, the classes coming up,
    // the member's next class and what is live now. Works without a token.
    route("GET", "featureList/{offset}") {
        val langs = contentLangs
        val offset = path.getValue("offset").toInt()
        mapOf(
            "userBalance" to memberOrNull?.let { 0 },
            "featureList" to shown(langs).drop(offset).take(pageSize).map { featureRow(it) },
            "featuredCourses" to upcoming(langs).take(5).map { c ->
                mapOf("id" to c.id, "title" to c.title, "picture" to picture(c), "instructor" to instructorName(c),
                    "plannedStartTime" to c.start.serverTime(), "price" to price(c), "duration" to c.durationMinutes,
                    "badgeText" to (if (c.isFull) "Full" else null))
            },
            "memberReservations" to nextReservation(memberOrNull),
            "liveContents" to liveContents(langs),
            "liveTexts" to liveTexts,
            "liveCount" to liveNow(langs).size.toString()
        )
    }

    // Classes under way now (started, not ended) in the caller's content languages.
    route("GET", "featureLiveNow") {
        mapOf("contentList" to liveContents(contentLangs), "liveCount" to liveNow(contentLangs).size.toString(),
            "liveTexts" to liveTexts)
    }

    // The member's nearest booked class, with their credit balance.
    route("GET", "memberNextReservation") {
        mapOf("userBalance" to 0, "nextReservation" to nextReservation(member))
    }

    // A feature's page: its body, its content rows and, for listType "button", the CTA.
    route("GET", "featureDetail/{featureId}") {
        val f = features.firstOrNull { it["id"].asLong == pathLong("featureId") } ?: throw Refused(404, "No such feature")
        featureRow(f) + mapOf(
            "body" to f.text("body"), "url" to f.text("url"), "listType" to f.text("listType"),
            "buttonText" to f.text("buttonText"), "buttonAction" to f.text("buttonAction"),
            "contentList" to f.getAsJsonArray("contents").map { contentRow(it.asJsonObject, contentLangs) }.sortedBy { it["rank"] as Int })
    }

    // Avatar, the unread dot and whether to offer the subscription (a member without one).
    route("GET", "/profileMini") {
        val m = member
        mapOf("picture" to m.picture, "isNewNotificationExist" to (m.notificationsOn && sentNotifications.any { it.id !in m.openedNotifications }),
            "offerSubscription" to (m.subscription == null))
    }
}
