/*
 * Holds a success flag, start and end dates as strings, and one member.
 */
package app.zalmevex.android.network.models.network.MeetingDto

import app.zalmevex.android.network.models.network.UserDto.MemberModelDto

/**
 * A plain class, so equals compares references rather than field values.
 */
class MeetingCourseResponseDto(
    val success: Boolean,
    val startDate: String,
    val endDate: String,
    val member: MemberModelDto

)
