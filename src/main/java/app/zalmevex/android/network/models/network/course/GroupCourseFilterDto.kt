/*
 * Pairs a numeric filter id and optional name with its selectable option entries.
 */
package app.zalmevex.android.network.models.network.course

data class GroupCourseFilterDto(
    val filterId: Int,
    val filterName: String?,
    val options: List<GroupCourseFilterOptionDto>,
)
