/*
 * Wraps the mutable list of demand courses found under the courses key.
 */
package app.zalmevex.android.network.models.network.course

data class DemandCourseListContainerDto (
    val courses : MutableList<DemandCourseListDto>
)
