/*
 * Gson envelope for the next-reservation reply: the top-level "data" object carries the user's
 * balance and one NextReservation.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

class NextReservationResponse (
    @SerializedName("data")
    val data: NextReservationData
) {
    class NextReservationData(
        @SerializedName("userBalance")
        val balance: Int,
        @SerializedName("nextReservation")
        val nextReservation: NextReservation
    )
}
