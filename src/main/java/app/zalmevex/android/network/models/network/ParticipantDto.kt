/*
 * Holds a participant's picture and memberLastUpdate value, both kept as raw strings from JSON.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

data class ParticipantDto(
        @SerializedName("memberLastUpdate") val memberLastUpdate: String,
        @SerializedName("picture") val picture: String)
