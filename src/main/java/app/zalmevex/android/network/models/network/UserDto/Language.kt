/*
 * One language option with its id, display label and selected flag, read from JSON fields of the
 * same names.
 */
package app.zalmevex.android.network.models.network.UserDto

import com.google.gson.annotations.SerializedName

class Language(
    @SerializedName("id")
    val id: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("selected")
    val selected: Boolean
)
