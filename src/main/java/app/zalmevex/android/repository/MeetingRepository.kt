/*
 * Declares the meeting operations. Joining a course and reading the waiting room return flows
 * wrapped in Resource. Other members expose a stream of Zoom meeting events, the button status for
 * each meeting, and a cancel call.
 */
package app.zalmevex.android.repository

import app.zalmevex.android.network.models.domain.ButtonStatus
import app.zalmevex.android.network.models.domain.JoinCourseResult
import app.zalmevex.android.network.models.domain.WaitingRoom
import app.zalmevex.student.Zoom.ZoomStartMeetingHelper

import kotlinx.coroutines.flow.Flow

interface MeetingRepository {
    fun joinCourse(meetingId: Long): Flow<Resource<JoinCourseResult>>
    fun waitingRoom(meetingId: Long): Flow<Resource<WaitingRoom>>
    fun meetingEvents(): Flow<ZoomStartMeetingHelper.ZoomEvent>
    fun cancel()
    fun buttonStatus(meetingId: Long): Flow<ButtonStatus>
}
