/*
 * Pairs a filter id and optional name with its list of options.
 */
package app.zalmevex.android.network.models.domain.course

data class GroupCourseFilterDomain(
	val filterId: Int,
	val filterName: String?,
	val options: List<GroupCourseFilterOptionDomain>
)
