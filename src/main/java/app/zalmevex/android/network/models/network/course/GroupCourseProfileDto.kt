/*
 * Models the profile of a planned group course: course and instructor details, pricing with
 * campaign id and original price, ratings and an optional comments block. Most fields are declared
 * non-null, though Gson builds objects by reflection and can leave absent keys null anyway. Only
 * the content list goes through a custom deserializer, ContentListDeserializer, instead of Gson's
 * default list handling.
 */
package app.zalmevex.android.network.models.network.course

import app.zalmevex.android.network.models.network.explore.ContentDto
import app.zalmevex.android.network.models.network.explore.ContentListDeserializer

import com.google.gson.annotations.JsonAdapter

/**
 * A plain class, not a data class, so equality is by reference and there is no generated copy or
 * toString.
 */
class GroupCourseProfileDto(
    val about: String,
    val level: String,
    val price: Int,
    val title: String,
    val duration: Int,
    val leftQuote: Int,
    val likeScore: Int,
    val buttonText: String,
    val instructorId: Int,
    val coursePicture: String,
    val instructorName: String,
    val plannedEndTime: String,
    val isButtonEnabled: Boolean,
    val plannedCourseId: Int,
    val plannedStartTime: String,
    val instructorSurname: String,
    val priceCurrencyName: String,
    val totalMemberBursar: Int,
    val totalMemberTeached: Int,
    val instructorPicture: String?,
    val courseCatId: Int,
    val comments: CommentsDto?,
    val detailIcon: String?,
    val masterId: Int,
    val shortLink: String?,
    val video: String?,
    val videoPreview: String?,
    val instructorAbout: String?,
    val finishedSessionCount: String?,
    val instructorOverallRankScore: Float,
    val contentLanguage: String,
    val publicationStatus: String,
    val courseCatTitle: String,
    val campaignId: Int,
    val originalPrice: Int,
    val buttonState: String?,
    val avgRating: Float,
    @JsonAdapter(ContentListDeserializer::class)
    val contentList: List<ContentDto>
)
