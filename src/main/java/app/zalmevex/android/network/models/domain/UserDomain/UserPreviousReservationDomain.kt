/*
 * Holds one past reservation's payment and slot details as immutable values; slotInstructor may be
 * left out when built and then stays null.
 */
package app.zalmevex.android.network.models.domain.UserDomain

data class UserPreviousReservationDomain(
    val paidAmount: Int,
    val paidCurrencyName: String?,
    val slotEndTime: String?,
    val slotPicture: String?,
    val slotStartTime: String?,
    val slotStatus: String?,
    val slotTitle: String?,
    val slotType: String?,
    val instructorId: Int,
    val slotInstructor: String? = null
)
