/*
 * Holds live courses with a count and texts, without being a Feature.
 */
package app.zalmevex.android.network.models.domain

data class LiveNowDomain(
    val content: List<LiveCourse>,
    val liveCount: Int,
    val liveText: List<String>
)
