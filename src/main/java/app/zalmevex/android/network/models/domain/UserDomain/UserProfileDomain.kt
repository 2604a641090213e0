/*
 * Bundles a user's profile text, social links, activity counts, balance and two reservation lists
 * into one Java-serializable object.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import java.io.Serializable

/**
 * Only about and the four social link fields are var and may change after construction; every
 * other field stays fixed.
 */
data class UserProfileDomain(
    var about: String?,
    var facebook: String?,
    var instagram: String?,
    var linkedin: String?,
    val name: String?,
    val picture: String?,
    val surname: String?,
    var twitter: String?,
    val takenMindfulnessMinutes: Int?,
    val takenMeditationMinutes: Int?,
    val giftedSessionCount: Int?,
    val happyMindScore: Int?,
    val reservationLists: List<UserProfileReservationDomain>,
    val pastCoursesList: List<UserProfileReservationDomain>,
    val balance: Int,
    val userId: Int
) : Serializable
