/*
 * Holds one course entry from a user profile's list; every property is nullable.
 */
package app.zalmevex.android.network.models.network.UserDto

data class UserProfileReservationDto(
    val courseId: Int?,
    val coursePicture: String?,
    val courseType: String?,
    val duration: Int?,
    val instructorId: Int?,
    val startTime: String?,
    val title: String?
)
