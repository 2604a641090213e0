/*
 * Update body that writes the interestIds list of Long values under the JSON key interests.
 */
package app.zalmevex.android.network.models.network.UserDto

import com.google.gson.annotations.SerializedName

class InterestsUpdateBody(
    @SerializedName("interests")
    val interestIds: List<Long>
)
