/*
 * Groups three events for one group request, passing the same spent amount as the success value
 * and to both spend events.
 */
package app.zalmevex.android.analytics

class GroupRequestSuccessPageEvent(
    title: String,
    courseId: Long,
    trainerName: String,
    trainerSurname: String,
    trainerId: Int,
    spent: Double
) : CompoundEvent(
    GroupRequestSuccessEvent(title, courseId, trainerName, trainerSurname, trainerId, spent),
    SpendVirtualCurrency(spent, title),
    SpendCreditsFacebook(spent, title, "group")
)
