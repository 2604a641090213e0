/*
 * Holds a user's profile as decoded from JSON by Gson. It covers identity and social links,
 * contact details, balances, minute and session counters, a score, and two course lists whose
 * items use UserProfileReservationDto. Each @SerializedName key matches its property name, so
 * renaming a property leaves the JSON key unchanged.
 */
package app.zalmevex.android.network.models.network.UserDto

import com.google.gson.annotations.SerializedName

/**
 * Only email, reservationLists and pastCoursesList are declared nullable. userBalance is a Float
 * while balance is an Int, so the two are read from separate keys and kept apart.
 */
data class UserProfileDto(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("about")
    val about: String,
    @SerializedName("twitter")
    val twitter: String,
    @SerializedName("instagram")
    val instagram: String,
    @SerializedName("facebook")
    val facebook: String,
    @SerializedName("linkedin")
    val linkedin: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("emailVerified")
    val emailVerified: Boolean,
    @SerializedName("userBalance")
    val userBalance: Float,
    @SerializedName("takenMindfulnessMinutes")
    val takenMindfulnessMinutes: Int,
    @SerializedName("takenMeditationMinutes")
    val takenMeditationMinutes: Int,
    @SerializedName("giftedSessionCount")
    val giftedSessionCount: Int,
    @SerializedName("happyMindScore")
    val happyMindScore: Int,
    @SerializedName("reservationLists")
    val reservationLists: List<UserProfileReservationDto>?,
    @SerializedName("pastCoursesList")
    val pastCoursesList: List<UserProfileReservationDto>?,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("balance")
    val balance: Int
)
