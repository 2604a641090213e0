/*
 * Carries an instructor's profile as sent in JSON: biography, counts, ratings, follow state,
 * social links and upcoming courses. No property is renamed, so each name is also its JSON key.
 * Only nextCourses goes through a custom ContentDeserializer, and comments reuse the course
 * CommentsDto type.
 */
package app.zalmevex.android.network.models.network.InstructorDto

import app.zalmevex.android.network.models.network.course.CommentsDto
import app.zalmevex.android.network.models.network.explore.ContentDeserializer
import app.zalmevex.android.network.models.network.explore.ContentDto

import com.google.gson.annotations.JsonAdapter

/**
 * Numeric counters and ratings are declared non-null, while text fields and both string lists may
 * be null.
 */
data class InstructorProfileDto(
    val about: String?,
    val avgLikeScore: Int,
    val groupCoursesList: List<InstructorGroupCoursesDto>,
    val name: String?,
    val onDemandCourseId: Int?,
    val picture: String?,
    val surname: String?,
    val totalBursarGiven: String?,
    val totalMemberTeached: String?,
    val onlineStatus: String?,
    @JsonAdapter(ContentDeserializer::class)
    val nextCourses: ContentDto,
    val shareUrl: String?,
    val comments: CommentsDto?,
    val expertises: List<String>?,
    val averageRating: Float,
    val video: String?,
    val finishedSessionCount: Int,
    val isFollowing: Boolean,
    val followerCount: Int = 0,
    val certificates: List<String>?,
    val twitter: String?,
    val instagram: String?,
    val facebook: String?,
    val linkedin: String?,
    val badgeText: String?
)
