/*
 * Delivers a SelectGroupContentEvent for the chosen group course together with a
 * DistinctSelectGroupCourseEvent.
 */
package app.zalmevex.android.analytics

class GroupCourseReservationRequestEvent(
    title: String,
    id: Long,
    instructorName: String,
    instructorSurname: String,
    instructorId: Long
) : CompoundEvent(
    SelectGroupContentEvent(title, id, instructorName, instructorSurname, instructorId),
    DistinctSelectGroupCourseEvent()
)
