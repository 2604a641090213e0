package app.zalmevex.android.network.models.domain.InstructorDomain

/**
 * Header feature carrying a credit amount.
 */
class HeaderFeature(id: Long, val creditAmount: Int): Feature(id, "Header")
