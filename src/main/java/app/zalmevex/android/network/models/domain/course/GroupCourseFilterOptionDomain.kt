/*
 * Describes one filter option, where type, value and text may each be null.
 */
package app.zalmevex.android.network.models.domain.course

data class GroupCourseFilterOptionDomain(
	val type: String?,
	val value: Int?,
	val text: String?
)
