/*
 * Immutable reservation record compared by value; only the slot text fields and courseId may be
 * null.
 */
package app.zalmevex.android.network.models.domain.UserDomain

data class UserReservationDomain(
    val leftMinsToExpire: Int,
    val slotDuration: Int,
    val slotId: Int,
    val slotPicture: String?,
    val slotStartTime: String?,
    val slotStatus: String?,
    val slotTitle: String?,
    val slotType: String?,
    val instructorId: Int,
    val courseId: Int?
)
