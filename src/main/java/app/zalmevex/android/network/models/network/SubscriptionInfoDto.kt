/*
 * Carries a Gson-parsed subscription status; the empty-string defaults apply only to direct Kotlin
 * constructor calls.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class SubscriptionInfoDto(
    @SerializedName("hasActiveSubscription")
    val hasActiveSubscription: Boolean,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("showButton")
    val showButton: Boolean
)
