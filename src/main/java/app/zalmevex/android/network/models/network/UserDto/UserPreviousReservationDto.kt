/*
 * Holds one past slot reservation; times stay unparsed strings, and only paidAmount and
 * instructorId cannot be null.
 */
package app.zalmevex.android.network.models.network.UserDto

data class UserPreviousReservationDto(
    val paidAmount: Int,
    val paidCurrencyName: String?,
    val slotEndTime: String?,
    val slotPicture: String?,
    val slotStartTime: String?,
    val slotStatus: String?,
    val slotTitle: String?,
    val slotType: String?,
    val instructorId: Int,
    val slotInstructor: String?,
)
