package app.zalmevex.android.network.models.domain.course

import java.io.Serializable

/**
 * Holds one course listing entry: ids, name, picture, online status, rank, duration limits, and
 * price with its currency name. Every field is nullable, and the class is Serializable so it can
 * be passed as serialized data.
 */
data class DemandCourseListDomain(
    val id: Int?,
    val instructorId: Int?,
    val name: String?,
    val surname: String?,
    val picture: String?,
    val minDuration: Int?,
    val onlineStatus: String?,
    val rankNo: Int?,
    val maxPossibleCourseDuration: Int?,
    val price: Int?,
    val priceCurrencyName: String?
) : Serializable
