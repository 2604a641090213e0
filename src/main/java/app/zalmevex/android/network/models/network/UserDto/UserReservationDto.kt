/*
 * Describes one reserved slot. Its ids, duration and minutes left to expire are required Ints,
 * while the text fields and courseId may be null.
 */
package app.zalmevex.android.network.models.network.UserDto

data class UserReservationDto(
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
