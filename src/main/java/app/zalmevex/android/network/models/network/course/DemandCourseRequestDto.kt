/*
 * Immutable value for an on-demand course request, holding availability and booking flags, a
 * requested time window, pricing and the user's balance.
 */
package app.zalmevex.android.network.models.network.course

/**
 * Only id and the flags isBalanceInsufficient, hasOpenRequest and isInstructorAvailable are
 * non-null; all times stay as unparsed strings.
 */
data class DemandCourseRequestDto(
        val isBalanceInsufficient: Boolean,
        val hasOpenRequest: Boolean,
        val id: Int,
        val requestedStartTime: String?,
        val requestedEndTime: String?,
        val expirationTime: String?,
        val createdAt: String?,
        val isInstructorAvailable: Boolean,
        val minDuration: Int?,
        val price: Int?,
        val priceCurrencyName: String?,
        val userBalance: Int?,
        val isSlotAvailable: Boolean?,
        val isMemberSlotAvailable: Boolean?,
        val isPreapprovable: Boolean?,
        val duration: Int?,
        val isBooked: Boolean?
)
