/*
 * Holds one instructor schedule slot; title and isSlotOpen are required, and every other field may
 * be null.
 */
package app.zalmevex.android.network.models.network.course

data class InstructorScheduleDto(
    val isSlotOpen: Boolean,
    val slotEndHour: String?,
    val slotStartHour: String?,
    val slotType: String?,
    val plannedCourses: String?,
    val leftQuote: Int?,
    val title: String,
    val courseId: Int?
)
