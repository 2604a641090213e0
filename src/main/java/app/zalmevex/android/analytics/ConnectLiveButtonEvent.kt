/*
 * Delivers a SelectContentEvent, given ondemand_course as its last argument, together with a
 * DistinctOnDemandCourseListEvent, each only to the loggers it supports.
 */
package app.zalmevex.android.analytics

class ConnectLiveButtonEvent(
    name: String,
    surname: String,
    id: Long,
    category: String,
    instructorId: Long
) : CompoundEvent(
    SelectContentEvent(
        name,
        surname,
        id,
        category,
        instructorId,
        "ondemand_course"
    ),
    DistinctOnDemandCourseListEvent(),
)
