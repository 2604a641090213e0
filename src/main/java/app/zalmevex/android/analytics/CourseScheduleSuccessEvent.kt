/*
 * Compound event for a successful schedule. It delivers FuturedatedSelectionSuccess,
 * SpendVirtualCurrency and SpendCreditsFacebook, all carrying the same value, each to the loggers
 * it supports.
 */
package app.zalmevex.android.analytics

class CourseScheduleSuccessEvent(
    instructorName: String,
    instructorSurname: String,
    instructorId: String,
    courseId: Int,
    value: Double,
) : CompoundEvent(
    FuturedatedSelectionSuccess(
        instructorName = instructorName,
        instructorSurname = instructorSurname,
        instructorId = instructorId,
        value = value
    ),
    SpendVirtualCurrency(
        value = value,
        title = "$instructorName $instructorSurname $courseId"
    ),
    SpendCreditsFacebook(
        value = value,
        instructorName = instructorName,
        instructorSurname = instructorSurname,
        instructorId = instructorId,
        contentType = "futuredate"
    )
)
