/*
 * Describes one filter option whose type, value and text may each be null.
 */
package app.zalmevex.android.network.models.network.course

data class GroupCourseFilterOptionDto(
    val type: String?,
    val value: Int?,
    val text: String?,
)
