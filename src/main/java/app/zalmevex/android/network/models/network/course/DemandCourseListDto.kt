/*
 * Immutable value for one on-demand course listing: the instructor, duration limits and a price
 * with its currency name.
 */
package app.zalmevex.android.network.models.network.course

/**
 * Only the five String fields and rankNo may be null; ids, durations and price are always present.
 */
data class DemandCourseListDto(val id: Int,
                          val instructorId: Int,
                          val name: String?,
                          val surname: String?,
                          val picture: String?,
                          val minDuration: Int,
                               val onlineStatus: String?,
                               val rankNo: Int?,
                               val maxPossibleCourseDuration: Int,
                               val price: Int,
                               val priceCurrencyName: String?)
