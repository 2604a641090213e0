/*
 * Declares the view and presenter contract for the course detail screen. The view exposes hooks
 * for loading, detail data, title, popups, reserve and cancel button states, errors and
 * navigation. The presenter is bound with a course id and receives one callback per user action.
 * KEY_COURSE_ID names the argument that carries the course id.
 */
package app.zalmevex.android.screens.courses.detail

import androidx.navigation.NavController
import app.zalmevex.android.network.models.domain.course.ButtonState
import app.zalmevex.android.network.models.domain.course.GroupCourseProfile
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface CourseDetailContract {

    interface View: BaseView {

        fun dismissLoading()

        fun showDetailData(detail: GroupCourseProfile)

        fun setPageTitle(title: String)

        fun showMore(moreData: MoreButtonBottomSheetFragment.MoreData)

        fun showReservationCancelledPopup()

        fun showCancelReservationPopup()

        fun animateButtonToSuccess()

        fun lockContinueButton()

        fun openLoginPage()

        fun disableButton(buttonState: ButtonState)

        fun showError(throwable: Throwable)

        fun showCancelReservationButton()

        fun showReserveNow()

        fun showLoading()

        /**
         * Nullable, so callers must handle a view that has no NavController.
         */
        val navController: NavController?

    }

    interface Presenter: BasePresenter<View> {

        fun bind(view: View, courseId: Int)

        fun onCourseClicked(id: Int)

        fun onInstructorClicked(instructorId: Int)

        fun onShowAllClicked()

        fun onContinueClicked()

        fun onMoreClicked()

        fun onCancelReservationConfirmed()

    }

    companion object {

        const val KEY_COURSE_ID = "ARG_COURSE_ID"

    }
}
