/*
 * Carries the outcome of a group course reservation: booking, slot and balance flags, price
 * details and an optional message.
 */
package app.zalmevex.android.network.models.domain.course

data class GroupCourseReservationResponse(
    val isBalanceInsufficient: Boolean,
    val courseCatId: Int,
    val hasQuote: Boolean,
    val isBooked: Boolean,
    val isMemberSlotAvailable: Boolean,
    val userBalance: Int,
    val priceCurrencyName: String,
    val price: Int,
    val message: String? = null
)
