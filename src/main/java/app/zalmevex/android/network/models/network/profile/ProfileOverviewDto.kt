/*
 * Carries profile-screen data from JSON: ProfileDto's user and link fields, plus fields for the
 * subscription, notification-count and share-win buttons. Because it is a plain class rather than
 * a data class, it has no generated equals or copy.
 */
package app.zalmevex.android.network.models.network.profile

import com.google.gson.annotations.SerializedName

class ProfileOverviewDto(
    @SerializedName("contactUs")
    val contactUs: String,
    @SerializedName("instagram")
    val instagram: String,
    @SerializedName("facebook")
    val facebook: String,
    @SerializedName("linkedin")
    val linkedin: String,
    @SerializedName("sendGift")
    val sendGift: String,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("surname")
    val surname: String,
    @SerializedName("balance")
    val balance: Int,
    @SerializedName("reservationCount")
    val reservationCount: Int,
    @SerializedName("isNotificationOpen")
    val isNotificationOpen: String,
    @SerializedName("showSubscriptionButton")
    val showSubscriptionButton: Boolean,
    @SerializedName("showManageSubscriptionButton")
    val showManageSubscriptionButton: Boolean,
    @SerializedName("newNotificationCount")
    val notificationCount: Int,
    @SerializedName("shareWinButtonUrl")
    val shareWinButtonUrl: String? = null,
    @SerializedName("showShareWinButton")
    val showShareWinButton: Boolean = false
)
