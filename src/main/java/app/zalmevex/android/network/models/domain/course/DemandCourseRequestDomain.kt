/*
 * Holds one demand course request as plain values; only the id and the balance, open-request and
 * instructor-availability flags are non-null.
 */
package app.zalmevex.android.network.models.domain.course

/**
 * Times stay strings and amounts stay Ints, so any parsing or formatting happens outside this
 * class.
 */
data class DemandCourseRequestDomain(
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
