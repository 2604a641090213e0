/*
 * Groups punishment and compensation details for one slot reservation, with amounts kept as
 * strings. Unlike a data class, it has no generated equals or copy.
 */
package app.zalmevex.android.network.models.network.course

class MemberPunishmentInfoDomainDto(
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
