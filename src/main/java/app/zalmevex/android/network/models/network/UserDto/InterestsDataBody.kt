/*
 * Wrapper that turns the JSON array under interests into a list of Interest entries.
 */
package app.zalmevex.android.network.models.network.UserDto

import com.google.gson.annotations.SerializedName

class InterestsDataBody(
    @SerializedName("interests")
    val interests: List<Interest>
)
