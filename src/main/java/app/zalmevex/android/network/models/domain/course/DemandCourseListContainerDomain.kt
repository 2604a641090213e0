/*
 * Wraps a list of DemandCourseListDomain entries in a single value.
 */
package app.zalmevex.android.network.models.domain.course

data class DemandCourseListContainerDomain(
    val courses: List<DemandCourseListDomain>
)
