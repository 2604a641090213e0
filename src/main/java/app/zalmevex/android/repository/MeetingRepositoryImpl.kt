/*
 * Turns course-meeting API responses into domain flows for the meeting screens: polled button
 * states, a one-shot waiting-room load and a course join that hands off to the Zoom helper. Each
 * public method returns a cold Flow, so no request runs until a collector subscribes, and each
 * collection starts over. The waiting-room and join flows emit Loading first, then exactly one
 * Success or Error. Meeting events and cancellation are passed straight through to the same helper
 * that performs the join.
 */
package app.zalmevex.android.repository

import android.util.Log

import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.interactor.Interactor
import app.zalmevex.android.network.models.domain.ButtonState
import app.zalmevex.android.network.models.domain.ButtonStatus
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.JoinCourseResult
import app.zalmevex.android.network.models.domain.JoinCourseStatus
import app.zalmevex.android.network.models.domain.WaitingRoom
import app.zalmevex.android.screens.explore.util.ICourseTimeParser
import app.zalmevex.student.Zoom.ZoomStartMeetingHelper

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

import retrofit2.HttpException

/**
 * Every request passes accessToken() from Interactor along with the meeting id. The date parser is
 * used only to build the waiting room's course summary.
 */
class MeetingRepositoryImpl(val api: CourseAPI, val courseDateParser: ICourseTimeParser, val zoomStartMeetingHelper: ZoomStartMeetingHelper): MeetingRepository, Interactor {

    /**
     * Polls the button status endlessly while collected. A failed poll emits nothing and is
     * retried after the same pause, so collectors keep the last good value.
     */
    override fun buttonStatus(meetingId: Long): Flow<ButtonStatus> {
        return flow {
            while(true) {
                try {
                    // Runs once per loop pass, so every 30-second tick makes a fresh request.
                    val status = api.groupCourseButtonStatus(accessToken(), meetingId).data
                    // An unrecognised status string throws here. The generic catch below logs it,
                    // so that poll emits nothing rather than ending the flow.
                    val buttonState = when(status.status) {
                        "SUBSCRIBE" -> ButtonState.SUBSCRIBE
                        "FULL" -> ButtonState.FULL
                        "JOIN" -> ButtonState.JOIN
                        "READY" -> ButtonState.READY
                        "NOT_AVAILABLE" -> ButtonState.NOT_AVAILABLE
                        "WAITING" -> ButtonState.WAITING
                        else -> throw IllegalArgumentException("Unknown status ${status.status}")
                    }
                    // ZonedDateTime.parse needs an ISO offset or zoned string; a bad value is
                    // caught like any other error. The duration is read as minutes, so 45 becomes
                    // PT45M.
                    emit(ButtonStatus(buttonState, ZonedDateTime.parse(status.plannedStartTime), Duration.ofMinutes(status.duration.toLong())))
                } catch (e: HttpException) {
                    Log.d("MeetingRepo","Exception while fetching button status", e)
                } catch (e:Exception) {
                    Log.d("MeetingRepo","Exception while fetching button status", e)
                }
                // Sits outside the try, so cancelling the collector during the wait ends the loop.
                delay(30000L)
            }
        }
    }

    override fun meetingEvents() = zoomStartMeetingHelper.meetingEvents()

    override fun cancel() {
        zoomStartMeetingHelper.cancel()
    }
    
    /**
     * Maps the waiting-room response into a WaitingRoom domain object. Because the catch is
     * Throwable, any network, parse or mapping failure becomes an Error emission instead of
     * crashing the collector.
     */
    override fun waitingRoom(meetingId: Long): Flow<Resource<WaitingRoom>> {
        return flow<Resource<WaitingRoom>> {
            emit(Resource.Loading())

            try {
                val waitingData = api.groupCourseWaitingRoom(accessToken(), meetingId).data
                // The planned course id goes into id, and the instructor name is first
                // name and surname joined by one space.
                val course = Course(
                    id = waitingData.plannedCourseId,
                    imageUrl = waitingData.instructorPicture,
                    courseName = waitingData.title,
                    instructorName = "${waitingData.instructorName} ${waitingData.instructorSurname}",
                    parsedTimeAndDuration = courseDateParser.parseDateTime(ZonedDateTime.parse(waitingData.plannedStartTime), waitingData.duration),
                    credits = 0,
                    badgeText = null
                )
                // participantCount comes from the reservation count, not from the size of the
                // avatar list, so the two can differ.
                val domain = WaitingRoom(
                    course = course,
                    prerequisites = waitingData.preparationText,
                    participantAvatars = waitingData.participants.map { it.picture },
                    participantCount = waitingData.reservationNumber,
                    sponsorImage = waitingData.sponsorImage,
                    sponsorMessage = waitingData.sponsorText
                )
                emit(Resource.Success(domain))
            } catch (throwable: Throwable) {
                Log.w(this::class.simpleName, "Error while doing request", throwable)
                emit(Resource.Error(throwable))
            }
        }
    }

    /**
     * Asks the server whether the user may join and, only on JOIN, starts the Zoom join. Every
     * other outcome, including a refused status, is emitted as Error.
     */
    override fun joinCourse(meetingId: Long): Flow<Resource<JoinCourseResult>> {
        return flow<Resource<JoinCourseResult>> {
            emit(Resource.Loading())

            try {
                val joinData = api.groupCourseJoin(accessToken(), meetingId).data
                // Unknown strings fall back to NOT_AVAILABLE instead of throwing, unlike the
                // button-status mapping.
                val status = when (joinData.status) {
                    "SUBSCRIBE" -> JoinCourseStatus.SUBSCRIBE
                    "FULL" -> JoinCourseStatus.FULL
                    "JOIN" -> JoinCourseStatus.JOIN
                    "NOT_AVAILABLE" -> JoinCourseStatus.NOT_AVAILABLE
                    else -> JoinCourseStatus.NOT_AVAILABLE
                }

                val result = JoinCourseResult(status, joinData.sessionId)

                if(result.status == JoinCourseStatus.JOIN) {
                    // The numeric Zoom meeting id is turned into a string for the helper, e.g.
                    // 123456789 becomes "123456789".
                    val joinMeetingId = "${joinData.zoomMeetingId}"
                    val joinPassword = joinData.password
                    val joinParticipantId = joinData.zoomUserId
                    val joinZoomToken = joinData.zakToken

                    // -42 marks a join that did not finish within the timeout
                    var joinError = withTimeoutOrNull(15000) {
                        // Given at most 15000 ms; on timeout the join call is cancelled and
                        // withTimeoutOrNull returns null.
                        zoomStartMeetingHelper.joinMeeting(
                            joinData.displayName,
                            joinMeetingId,
                            joinPassword,
                            joinParticipantId,
                            joinZoomToken
                        )
                    } ?: -42
                    // Only 0 counts as success. -2 gets a message naming an SDK init failure, and
                    // any other non-zero code gets a generic message.
                    if (joinError == -2) {
                        throw IllegalStateException(
                            "ZoomSDK Init Failure! Join error is: $joinError, " +
                                "meetingNo: $joinMeetingId, " +
                                "participantId: $joinParticipantId"
                        )
                    } else if (joinError == -42) {
                        throw IllegalStateException(
                            "TIMEOUT from Zoom SDK! " + "meetingNo: $joinMeetingId, " +
                                "participantId: $joinParticipantId"
                        )
                    } else if (joinError != 0) {
                        throw IllegalStateException(
                            "Join error is $joinError, " +
                                "meetingNo: $joinMeetingId, " +
                                "participantId: $joinParticipantId"
                        )
                    } else {
                        // The emitted result carries the server's sessionId, not any Zoom data.
                        emit(Resource.Success(result))
                    }
                } else {
                    // Turns SUBSCRIBE, FULL or NOT_AVAILABLE into an error, so callers see it
                    // through Resource.Error.
                    throw IllegalStateException("Result status is ${result.status}")
                }
            } catch (throwable: Throwable) {
                Log.w(this::class.simpleName, "Error while doing request", throwable)
                emit(Resource.Error(throwable))
            }
        }
    }
}
