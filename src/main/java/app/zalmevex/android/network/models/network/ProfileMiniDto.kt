/*
 * Holds a profile picture that may be null, plus flags for new notifications and a subscription
 * offer, and Gson reads hasNotification from isNewNotificationExist.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class ProfileMiniDto(
    @field:SerializedName("picture")
    val picture: String?,
    @field:SerializedName("isNewNotificationExist")
    val hasNotification: Boolean,
    @field:SerializedName("offerSubscription")
    val offerSubscription: Boolean
)
