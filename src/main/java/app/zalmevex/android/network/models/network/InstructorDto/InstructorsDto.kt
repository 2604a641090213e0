/*
 * Models a response with course categories, read from courseCats, and an optional content list.
 * ContentListDeserializer turns contentList into ContentDto items, and the list may be null.
 */
package app.zalmevex.android.network.models.network.InstructorDto

import app.zalmevex.android.network.models.network.explore.ContentDto
import app.zalmevex.android.network.models.network.explore.ContentListDeserializer

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class InstructorsDto(
    @SerializedName("courseCats")
    val categories: List<InstructorCategoryDto>,
    @SerializedName("contentList")
    @JsonAdapter(ContentListDeserializer::class)
    val contents: List<ContentDto>?
)
