/*
 * Holds whether a member can be punished, with the amount, currency name, reservation number and
 * ledger id.
 */
package app.zalmevex.android.network.models.network.course

data class MemberPunishmentInfoDto(
    val canBePunished: Boolean,
    val thresholdHour: String,
    val punishmentAmount: Int,
    val priceCurrencyName: String?,
    val reservationNumber: Int,
    val ledgerId: String?
)
