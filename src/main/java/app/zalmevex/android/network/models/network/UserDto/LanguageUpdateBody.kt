/*
 * Update body that writes a plain list of strings under the JSON key languages.
 */
package app.zalmevex.android.network.models.network.UserDto

import com.google.gson.annotations.SerializedName

class LanguageUpdateBody(
    @SerializedName("languages")
    val languages: List<String>
)
