/*
 * Wraps the group course filters in a single value.
 */
package app.zalmevex.android.network.models.network.course

data class FilterContainerDto(val groupCourseFilters: List<GroupCourseFilterDto>)
