/*
 * Implements the feedback calls over FeedbackApi and sends the stored access token with each
 * request. Submission reduces the response to its success flag. Session info becomes the screen's
 * CourseInfo, including a date-and-time line in the device's zone.
 */
package app.zalmevex.android.screens.feedback.interactor

import app.zalmevex.android.network.factory.FeedbackApi
import app.zalmevex.android.network.models.network.FeedbackItem
import app.zalmevex.android.network.models.network.SessionInfoDto
import app.zalmevex.android.screens.feedback.FeedbackContract
import app.zalmevex.student.ZalmeVexApplication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single

import org.threeten.bp.Clock
import org.threeten.bp.format.DateTimeFormatter

class FeedbackInteractorImpl(val feedbackApi: FeedbackApi) : FeedbackInteractor {

    private fun getAccessToken(): String? {
        // An empty stored token is sent as null instead.
        return ZalmeVexApplication.prefs.accessToken.takeIf { it != "" }
    }

    override fun sendFeedback(sessionId: String, stars: Int, comment: String): Single<Boolean> {
        return feedbackApi.sendFeedback(getAccessToken(), sessionId, FeedbackItem(stars, comment))
                .map { it.success }
                .onErrorReturnItem(false)
    }

    override fun getSessionInfo(sessionId: String): Single<FeedbackContract.CourseInfo> = feedbackApi.getSessionInfo(getAccessToken(), sessionId)
            .map { it.data as SessionInfoDto }
            .map { FeedbackContract.CourseInfo("${it.instructorName} ${it.instructorSurname}", it.title, createTimeString(it), it.instructorPicture) }
            .observeOn(AndroidSchedulers.mainThread())


    private fun createTimeString(i: SessionInfoDto): String {
        val zone = Clock.systemDefaultZone().zone
        val startTime = i.plannedStartTime.withZoneSameInstant(zone)
        val endTime = i.plannedEndTime.withZoneSameInstant(zone)
        val date = DateTimeFormatter.ofPattern("dd MMM E").format(startTime)
        // Hours are not padded but minutes are padded to two digits, so a 09:05 to 10:30 session
        // gives 9:05 - 10:30.
        val time = "${startTime.hour}:${startTime.minute.toString().padStart(2, '0')} - ${endTime.hour}:${endTime.minute.toString().padStart(2, '0')}"
        return "$date $time"
    }
}
