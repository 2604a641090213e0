/*
 * Wraps the suggestion keywords that Gson reads from the JSON key contentList into the keywords
 * property.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class SuggestionsDto(
    @SerializedName("contentList")
    val keywords: List<Keyword>
)
