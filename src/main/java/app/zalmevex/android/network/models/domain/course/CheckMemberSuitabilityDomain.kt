/*
 * Bundles balance, price and availability flags; only the duration bounds may be null.
 */
package app.zalmevex.android.network.models.domain.course

data class CheckMemberSuitabilityDomain(
    val isBalanceInsufficient : Boolean,
    val hasOpenRequest : Boolean,
    val isInstructorAvailable : Boolean,
    val userBalance: Int,
    val price : Int,
    val priceCurrencyName : String,
    val minDuration : Int?,
    val maxDuration : Int?
)
