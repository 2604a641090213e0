/*
 * Holds the status string returned for a cancelled demand course request.
 */
package app.zalmevex.android.network.models.network.course

data class CancelDemandCourseRequestDto(
    val status: String
)
