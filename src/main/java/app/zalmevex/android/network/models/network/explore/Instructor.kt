/*
 * Describes an instructor as a SubContentDto, so it can sit in a content's subcontents list.
 */
package app.zalmevex.android.network.models.network.explore

import com.google.gson.annotations.SerializedName

/**
 * score reads the averageRating key, and expertises, score and finishedSessionCount may be null.
 */
class Instructor(
    @SerializedName("userId") val userId: Long,
    @SerializedName("courseCatId") val courseCatId: Long,
    @SerializedName("picture") val picture: String,
    @SerializedName("instructor") val instructor: String,
    @SerializedName("expertises") val expertises: String?,
    @SerializedName("averageRating") val score: Float?,
    @SerializedName("finishedSessionCount") val finishedSessionCount: Int?
) : SubContentDto() {

    companion object {
        /**
         * A getter that returns "instructors" on every read, reachable without an instance.
         */
        val typeNominator: String
            get() = "instructors"
    }

}
