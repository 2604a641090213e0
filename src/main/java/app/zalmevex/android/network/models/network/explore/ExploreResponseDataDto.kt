/*
 * Holds the explore screen data: balance, features, featured courses, the next reservation and
 * live items.
 */
package app.zalmevex.android.network.models.network.explore

import app.zalmevex.android.network.models.network.LiveContentDto
import com.google.gson.annotations.SerializedName

/**
 * The memberReservations and featuredCourses keys fill nextReservation and featuredCoursDtos, and
 * the var properties can be reassigned after parsing.
 */
class ExploreResponseDataDto(
    @SerializedName("userBalance") var userBalance: Int?,
    @SerializedName("featureList") val featureList: List<Feature>,
    @SerializedName("featuredCourses") val featuredCoursDtos: List<FeaturedCourseDto>,
    @SerializedName("memberReservations") var nextReservation: NextReservation?,
    @SerializedName("liveContents") var liveContents: List<LiveContentDto>,
    @SerializedName("liveTexts") var liveTexts: List<String>,
    @SerializedName("liveCount") var liveCount: String
)
