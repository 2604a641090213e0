/*
 * Keeps its arguments as properties and forwards all five to SelectContentFuturedated, alongside a
 * distinct future-dated course event.
 */
package app.zalmevex.android.analytics

class PlanFutureDateButtonEvent(
    val name :String,
    val surname: String, val id: Long,
   val category: String, val instructorId: Long
) : CompoundEvent(SelectContentFuturedated(name, surname, id, category, instructorId),
    DistinctFuturedatedCourseEvent())
