/*
 * Meeting details for a user's course session: the meeting and Zoom ids, password, display name,
 * avatar, Zoom user id, the CourseSessionDto, and join and subscription-offer flags.
 */
package app.zalmevex.android.network.models.network.UserDto

import app.zalmevex.android.network.models.network.course.CourseSessionDto

/**
 * zakToken is the only nullable field and the only one with a default, an empty string used when a
 * Kotlin constructor call omits it.
 */
class UserCourseMeetingDetailDto(
    val meetingId: String,
    val zoomMeetingId: String,
    val password: String,
    val displayName: String,
    val avatar: String,
    val zoomUserId: String,
    val courseSession: CourseSessionDto,
    val canJoin: Boolean,
    val offerSubscription: Boolean,
    val zakToken: String? = "",
)
