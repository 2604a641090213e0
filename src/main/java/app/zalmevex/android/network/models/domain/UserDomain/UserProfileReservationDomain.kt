/*
 * Holds one course reservation with every field nullable; as a plain class, not a data class,
 * instances compare by identity.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import java.io.Serializable

class UserProfileReservationDomain(
    val courseId: Int?,
    val coursePicture: String?,
    val courseType: String?,
    val duration: Int?,
    val instructorId: Int?,
    val startTime: String?,
    val title: String?
) : Serializable
