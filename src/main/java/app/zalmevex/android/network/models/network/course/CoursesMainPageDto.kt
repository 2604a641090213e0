/*
 * Holds the course main page, with categories read from the courseCats key and a content list read
 * from contentList.
 */
package app.zalmevex.android.network.models.network.course

import app.zalmevex.android.network.models.network.explore.ContentDto
import app.zalmevex.android.network.models.network.explore.ContentListDeserializer

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

class CoursesMainPageDto(
    @SerializedName("courseCats")
    val courseCategories: MutableList<CourseCategoryDto>,
    @JsonAdapter(ContentListDeserializer::class)
    @SerializedName("contentList")
    val contentList: MutableList<ContentDto>
)
