// Part of the backend stand-in (see BackendStandIn.kt): Search (J12).
package app.zalmevex.backend

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The queries the search endpoint received, in order. */
val searchQueries: MutableList<String> = CopyOnWriteArrayList()

/** Queries whose next answer is held back, as a slow network would, until their gate is counted down. */
val heldSearches: MutableMap<String, CountDownLatch> = ConcurrentHashMap()

internal fun BackendStandIn.searchRoutes() {
    // How often each term was searched with results (seeded with earlier traffic); the most searched are "popular".
    val searched = ConcurrentHashMap<String, Int>()
    seed("instructors").getAsJsonObject("popularKeywords").entrySet().forEach { searched[it.key] = it.value.asInt }

    route("GET", "/popularKeywords") {
        mapOf("contentList" to searched.entries.sortedByDescending { it.value }.take(6).map { mapOf("keyword" to it.key) })
    }

    // The query against instructor names and against course titles and their instructor's name (upcoming
    // classes in the caller's content languages).
    route("GET", "/search") {
        val q = query["q"].orEmpty().trim()
        searchQueries += q
        heldSearches.remove(q)?.await(30, TimeUnit.SECONDS)
        fun Instructor.matches() = q.isNotEmpty() && "$name $surname".contains(q, ignoreCase = true)
        val courses = comingCourses(contentLangs)
            .filter { q.isNotEmpty() && it.title.contains(q, ignoreCase = true) || instructor(it.instructorId).matches() }
        val found = instructors.filter { it.matches() }.sortedBy { it.rank }
        if (courses.isNotEmpty() || found.isNotEmpty()) {
            val term = searched.keys.firstOrNull { it.equals(q, ignoreCase = true) } ?: q
            searched.merge(term, 1, Int::plus)
        }
        mapOf("contentList" to mapOf("courses" to courses.map { courseCard(it) }, "instructors" to found.map { instructorRow(it) }))
    }
}
