/*
 * Contract for submitting a session's rating and comment, and for fetching that session's course
 * details.
 */
package app.zalmevex.android.screens.feedback.interactor

import app.zalmevex.android.screens.feedback.FeedbackContract

import io.reactivex.rxjava3.core.Single

interface FeedbackInteractor {

    fun sendFeedback(sessionId: String, stars: Int, comment: String): Single<Boolean>

    fun getSessionInfo(sessionId: String): Single<FeedbackContract.CourseInfo>

}
