/*
 * Wrapper that turns the JSON array under languages into a list of Language entries.
 */
package app.zalmevex.android.network.models.network.UserDto

import com.google.gson.annotations.SerializedName

class LanguageDataBody(
    @SerializedName("languages")
    val languages: List<Language>
)
