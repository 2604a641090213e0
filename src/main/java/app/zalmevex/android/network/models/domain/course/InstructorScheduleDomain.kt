/*
 * Describes one instructor slot: whether it is open, its hours as text, and optional course
 * details.
 */
package app.zalmevex.android.network.models.domain.course

data class InstructorScheduleDomain(val isSlotOpen: Boolean, val slotEndHour : String?, val slotStartHour : String?, val slotType : String?
, val plannedCourses : String?, val leftQuote: Int?, val title : String, val courseId : Int?)
