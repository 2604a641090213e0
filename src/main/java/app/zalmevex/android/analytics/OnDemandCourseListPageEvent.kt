/*
 * Groups the per-category on-demand list event with a distinct on-demand list event.
 */
package app.zalmevex.android.analytics

class OnDemandCourseListPageEvent(
    categoryId: Long
) : CompoundEvent(
    OnDemandCourseListEvent(categoryId),
    DistinctOnDemandCourseListEvent()
)
