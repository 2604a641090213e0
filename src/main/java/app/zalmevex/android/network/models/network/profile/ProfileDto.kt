/*
 * Describes a user's profile as parsed from JSON: identity, picture, balance, reservation count,
 * notification setting, and social and contact links.
 */
package app.zalmevex.android.network.models.network.profile

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName repeats its property name, so a property can be renamed in Kotlin without
 * changing the JSON key it binds to.
 */
data class ProfileDto(
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("contactUs")
    val contactUs: String,
    @SerializedName("facebook")
    val facebook: String,
    @SerializedName("instagram")
    val instagram: String,
    @SerializedName("isNotificationOpen")
    val isNotificationOpen: Boolean,
    @SerializedName("linkedin")
    val linkedin: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("reservationCount")
    val reservationCount: Int,
    @SerializedName("sendGift")
    val sendGift: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("userId")
    val userId: Int
)
