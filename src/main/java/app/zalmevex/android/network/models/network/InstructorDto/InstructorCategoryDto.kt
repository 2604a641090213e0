/*
 * Gson model for one category, taking its rank from the JSON key rankNo.
 */
package app.zalmevex.android.network.models.network.InstructorDto

import com.google.gson.annotations.SerializedName

class InstructorCategoryDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("rankNo")
    val rank: Int,
    @SerializedName("title")
    val title: String
)
