/*
 * Holds meeting join details, including identifiers, credentials, display info, a CourseSession
 * and a canJoin flag, all of them non-null.
 */
package app.zalmevex.android.network.models.domain.UserDomain

import app.zalmevex.android.network.models.domain.course.CourseSession

class UserMeetingDetailDomain(
    val meetingId: String,
    val zoomMeetingId: String,
    val password:String,
    val displayName:String,
    val avatar:String,
    val zoomUserId:String,
    val courseSession:CourseSession,
    val canJoin:Boolean,
    val zoomToken:String)
