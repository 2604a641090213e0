/*
 * Delivers the group course list event for a category together with its distinct list event.
 */
package app.zalmevex.android.analytics

class GroupCourseListPageEvent(
    categoryId: Long
) : CompoundEvent(
    GroupCourseListEvent(categoryId),
    DistinctGroupCourseListEvent()
)
