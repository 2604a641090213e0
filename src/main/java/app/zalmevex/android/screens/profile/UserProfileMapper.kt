/*
 * Converts the profile network object into the domain object. Both reservation and past-course
 * entries go through the reservation mapper, and a missing list becomes an empty one. All other
 * fields are copied unchanged.
 */
package app.zalmevex.android.screens.profile

import app.zalmevex.android.network.models.domain.UserDomain.UserProfileDomain
import app.zalmevex.android.network.models.network.UserDto.UserProfileDto

object UserProfileMapper {

    private val mapper = UserProfileReservationDomainMapper

    fun map(dto: UserProfileDto): UserProfileDomain {
        // A null list becomes an empty list, so the domain object never holds null here.
        val reservationDomains = dto.reservationLists
            ?.map {
                mapper.map(it)
            }
            ?: emptyList()

        // Past courses use the same reservation mapper, so their elements must be reservation
        // entries.
        val courseDomains = dto.pastCoursesList
            ?.map {
                mapper.map(it)
            }
            ?: emptyList()

        return UserProfileDomain(
            about = dto.about,
            facebook = dto.facebook,
            instagram = dto.instagram,
            linkedin = dto.linkedin,
            name = dto.name,
            picture = dto.picture,
            surname = dto.surname,
            twitter = dto.twitter,
            takenMindfulnessMinutes = dto.takenMindfulnessMinutes,
            takenMeditationMinutes = dto.takenMeditationMinutes,
            giftedSessionCount = dto.giftedSessionCount,
            happyMindScore = dto.happyMindScore,
            reservationLists = reservationDomains,
            pastCoursesList = courseDomains,
            balance = dto.balance,
            userId = dto.userId
        )
    }
}
