/*
 * MVP contract for the feedback screen: the presenter receives the session id and user events, and
 * the view navigates home, shows errors and displays course details.
 */
package app.zalmevex.android.screens.feedback

import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface FeedbackContract {
    interface View : BaseView {
        fun goToMain()
        fun showError(e: Throwable)
        fun showCourseInfo(courseInfo: CourseInfo)
    }

    interface Presenter : BasePresenter<View> {
        fun bind(view: View, sessionId: String?)
        fun onCloseClicked()
        fun scorePicked(score: Int)
        fun onTextChanged(state: String)
        fun onSendClicked(event: SendEvent)
    }

    /**
     * Holds the star count and comment text captured when send is pressed.
     */
    class SendEvent(
        val stars: Int,
        val comment: String,
    )

    class CourseInfo(
        val instructorName: String,
        val courseName: String,
        val courseTime: String,
        val instructorPictureUrl: String,
    )
}
