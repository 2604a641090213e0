/*
 * The view receives the loaded comments or the error. The presenter is bound either for a course
 * id or for an instructor id, depending on which screen opened it.
 */
package app.zalmevex.android.screens.courses.comments

import app.zalmevex.android.network.models.domain.course.Comment
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface CommentsContract {
    interface View : BaseView {
        fun showComments(comments: List<Comment>)
        fun showError(throwable: Throwable)
    }

    interface Presenter : BasePresenter<View> {
        fun bindForCourse(view: View, courseId: Int)
        fun bindForInstructor(view: View, instructorId: Int)
    }
}
