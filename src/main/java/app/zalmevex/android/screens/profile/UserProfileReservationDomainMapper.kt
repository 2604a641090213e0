/*
 * Copies each field of a reservation network entry one to one into its domain form. The profile
 * mapper uses it for both reservations and past courses.
 */
package app.zalmevex.android.screens.profile

import app.zalmevex.android.network.models.domain.UserDomain.UserProfileReservationDomain
import app.zalmevex.android.network.models.network.UserDto.UserProfileReservationDto

object UserProfileReservationDomainMapper {

    fun map(dto: UserProfileReservationDto): UserProfileReservationDomain {
        return UserProfileReservationDomain(
            courseId = dto.courseId,
            coursePicture = dto.coursePicture,
            courseType = dto.courseType,
            duration = dto.duration,
            instructorId = dto.instructorId,
            startTime = dto.startTime,
            title = dto.title
        )
    }
}
