/*
 * Delivers a ViewGroupCourseDetailItem built from all the constructor values, plus a
 * DistinctGroupCourseEvent, for a group course details page.
 */
package app.zalmevex.android.analytics

class GroupCourseDetailsPageEvent(
    val title: String,
    val id: Long,
    val category: Long,
    val instructorName: String,
    val instructorSurname: String,
    val instructorId: Long
) : CompoundEvent(
    ViewGroupCourseDetailItem(title, id, category, instructorName, instructorSurname, instructorId),
    DistinctGroupCourseEvent()
)
