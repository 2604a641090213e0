/*
 * Reports whether a member can book, through balance, open-request and instructor checks, along
 * with the balance, the price with its currency and optional duration bounds.
 */
package app.zalmevex.android.network.models.network.course

data class CheckMemberSuitabilityDto(
    val isBalanceInsufficient: Boolean,
    val hasOpenRequest: Boolean,
    val isInstructorAvailable: Boolean,
    val userBalance: Int,
    val price: Int,
    val priceCurrencyName: String,
    val minDuration: Int?,
    val maxDuration: Int?
)
