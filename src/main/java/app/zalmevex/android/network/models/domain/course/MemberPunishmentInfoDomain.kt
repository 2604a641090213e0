/*
 * Holds one member's compensation and punishment figures together with the reservation and slot
 * they concern; amounts and times stay strings, and ledgerId may be null.
 */
package app.zalmevex.android.network.models.domain.course

data class MemberPunishmentInfoDomain(
    val compensatedUserId: Int,
    val compensationAmount: String,
    val canBePunished: Boolean,
    val thresholdHour: Int,
    val punishmentAmount: String,
    val priceCurrencyName: String,
    val reservationNumber: String,
    val courseType: String,
    val slotId: Int,
    val slotStartTime: String,
    val slotEndTime: String,
    val slotTitle: String,
    val ledgerId: String?
)
