/*
 * Holds an instructor's full profile for Java serialization, combining personal data, social
 * links, follow counts, comments and the list of group courses.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import app.zalmevex.android.network.models.domain.course.Comments
import java.io.Serializable

class InstructorProfileDomain(
    val about: String?,
    val avgLikeScore: Int,
    val groupCoursesList: List<InstructorGroupCoursesDomain>,
    val name: String?,
    val onDemandCourseId: Int?,
    val picture: String?,
    val surname: String?,
    val totalBursarGiven: String?,
    val totalMemberTeached: String?,
    val onlineStatus: String?,
    val shareUrl: String?,
    val comments: Comments?,
    val expertises: List<String>?,
    val averagePoint: Float?,
    val twitter: String?,
    val instagram: String?,
    val facebook: String?,
    val linkedin: String?,
    val video: String?,
    val finishedSessionCount: Int,
    val isFollowing: Boolean,
    val followerCount: Int,
    @Transient val nextCourses: HighlightedCourses? = null,
    val certificates: List<String>?
) : Serializable
