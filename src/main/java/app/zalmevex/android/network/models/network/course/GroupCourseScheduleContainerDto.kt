/*
 * Groups one day's scheduled group courses under an optional date and day name.
 */
package app.zalmevex.android.network.models.network.course

data class GroupCourseScheduleContainerDto(
    val dayDate: String?,
    val dayName: String?,
    val groupCourses: List<GroupCourseScheduleDto>,
)
