/*
 * Wraps a nullable device identifier that Gson serializes under the JSON key deviceId.
 */
package app.zalmevex.android.network.models.Request

import com.google.gson.annotations.SerializedName

data class LogoutContainer (
    @SerializedName("deviceId")
    val deviceId: String?
)
