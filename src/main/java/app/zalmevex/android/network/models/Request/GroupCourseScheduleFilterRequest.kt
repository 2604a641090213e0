/*
 * One schedule filter entry; its id, type and value may each be null.
 */
package app.zalmevex.android.network.models.Request

data class GroupCourseScheduleFilterRequest (val filterId: Int?, val type: String?, val value: Int?)
