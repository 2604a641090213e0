/*
 * Returns reservation outcome flags plus the user's balance, course price and currency name, with
 * amounts as integers.
 */
package app.zalmevex.android.network.models.network.course

class GroupCourseReservationResponseDto(
    val isBalanceInsufficient: Boolean,
    val courseCatId: Int,
    val hasQuote: Boolean,
    val isBooked: Boolean,
    val isMemberSlotAvailable: Boolean,
    val userBalance: Int,
    val priceCurrencyName: String,
    val price: Int,
)
