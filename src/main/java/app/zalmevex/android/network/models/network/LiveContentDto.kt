/*
 * Describes one live content entry as Gson reads it: category, id, instructor, title and picture,
 * a planned start time kept as text, and the elapsed and total durations as integers.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

data class LiveContentDto(
        @SerializedName("category") val category: String,
        @SerializedName("elapsedDuration") val elapsedDuration: Int,
        @SerializedName("id") val id: Int,
        @SerializedName("instructor") val instructor: String,
        @SerializedName("plannedStartTime") val plannedStartTime: String,
        @SerializedName("picture") val picture: String,
        @SerializedName("title") val title: String,
        @SerializedName("totalDuration") val totalDuration: Int)
