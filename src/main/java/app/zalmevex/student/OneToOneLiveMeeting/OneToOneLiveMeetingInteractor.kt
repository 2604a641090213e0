/*
 * Wraps the course and Zoom network calls used by the one-to-one live meeting screen and returns
 * each as an RxJava Single. The timer-status and finish-course calls pass through mapResult and
 * are then reduced to their payload. Feedback returns the raw BaseResponse unchanged.
 */
package app.zalmevex.student.OneToOneLiveMeeting

import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.factory.ZoomFactory
import app.zalmevex.android.network.mapResult
import app.zalmevex.android.network.api.Model.BaseResponse
import app.zalmevex.android.network.models.Request.FeedBackRequest
import app.zalmevex.android.network.models.domain.ZoomDomain.LiveMeetingCourseTimerStatusDomain
import io.reactivex.rxjava3.core.Single

class OneToOneLiveMeetingInteractor(
    private val courseAPI: CourseAPI,
    private val userAPI: UserAPI,
    private val zoomFactory: ZoomFactory,
) {

    fun giveFeedback(
        token: String,
        sessionId: String,
        feedBackRequest: FeedBackRequest
    ): Single<BaseResponse<Boolean>> {
        return courseAPI.giveFeedback(token, sessionId, feedBackRequest)
    }

    /**
     * After mapResult, only the response's data field is emitted, so callers receive the timer
     * status domain object without its wrapper.
     */
    fun checkTimerStatus(token: String, sessionId: String): Single<LiveMeetingCourseTimerStatusDomain> {
        return zoomFactory.checkTimerStatus(token, sessionId)
            .mapResult().map { value ->
                value.data
            }
    }

    /**
     * Emits only the success flag from the response payload, so callers get a plain Boolean rather
     * than the wrapper.
     */
    fun finishCourse(token: String, courseType: String, meetingId: String): Single<Boolean> {
        return courseAPI.finishCourse(token, courseType, meetingId)
            .mapResult().map { value ->
                value.data.success
            }
    }
}
