/*
 * Gson maps a JSON object's duration, plannedStartTime and status keys onto this data class.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

data class ButtonStatusDto(
        @SerializedName("duration") val duration: Int,
        @SerializedName("plannedStartTime") val plannedStartTime: String,
        @SerializedName("status") val status: String)
