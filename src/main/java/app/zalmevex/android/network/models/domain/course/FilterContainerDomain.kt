/*
 * Wraps a list of group course filters in a single value.
 */
package app.zalmevex.android.network.models.domain.course

data class FilterContainerDomain(
	val groupCourseFilters: List<GroupCourseFilterDomain>
)
