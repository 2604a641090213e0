/*
 * Groups three events for one successful instant course request, each given the same value and the
 * instructor's name, surname and id.
 */
package app.zalmevex.android.analytics

class SuccessfulCourseRequestEvent(val instructorName: String, val instructorSurname: String, val instructorId: String, val value: Double) : CompoundEvent(
    InstantRequestSuccessEvent(value, instructorName, instructorSurname, instructorId),
    SpendVirtualCurrency(value, "$instructorName $instructorSurname $instructorId"),
    SpendCreditsFacebook(value,instructorName, instructorSurname, instructorId,  "instant")
)
