/*
 * Groups one day's group courses under that day's date and name labels.
 */
package app.zalmevex.android.network.models.domain.course

data class GroupCourseSchedulerContainerDomain(val dayDate: String?, val dayName: String?, val groupCourses: List<GroupCourseScheduleDomain>)
