/*
 * Loads a group course profile and keeps its action button in step with the reservation state.
 * bind stores the view, loads the profile off the main thread and hands it to showDetail, which
 * records the detail and the button state. onContinueClicked then picks reserve, cancel or
 * subscribe from that stored state. Every subscription goes into one CompositeDisposable, and
 * every view call goes through the nullable view, so nothing reaches a view after onDestroy.
 */
package app.zalmevex.android.screens.courses.detail

import androidx.core.os.bundleOf
import app.zalmevex.android.network.models.domain.course.ButtonState
import app.zalmevex.android.network.models.domain.course.GroupCourseProfile
import app.zalmevex.student.GroupCourseProfile.GroupCourseProfileInteractor
import app.zalmevex.student.R
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class CourseDetailPresenter(
    private val groupCourseProfileInteractor: GroupCourseProfileInteractor,
    private val reservationInteractor: ReservationInteractor
) : CourseDetailContract.Presenter {

    private var view: CourseDetailContract.View? = null
    private var courseId: Int = 0
    /**
     * Null until the first load, so onMoreClicked does nothing before then.
     */
    private var detail: GroupCourseProfile? = null
    /**
     * Starts as the server's state and follows this screen's own reservations and cancellations.
     */
    private var buttonState: ButtonState = ButtonState.UNKNOWN
    /**
     * onDestroy uses clear rather than dispose, so the container still accepts subscriptions when
     * bind runs again.
     */
    private val disposables = CompositeDisposable()

    /**
     * Loads with the stored courseId, which is still 0 unless set through bind(view, courseId).
     */
    override fun bind(view: CourseDetailContract.View) {
        this.view = view
        view.showLoading()
        // The course is loaded again each time a dialog closes (e.g. the subscribe dialog), so the
        // button follows the new state.
        disposables.add(
            groupCourseProfileInteractor.getGroupCourseProfileAutoToken(courseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showDetail(it) }, {
                    // On failure the loading dialog is dismissed too, before the error is shown.
                    this.view?.dismissLoading()
                    this.view?.showError(it)
                })
        )
    }

    override fun bind(view: CourseDetailContract.View, courseId: Int) {
        // Stored before bind(view), which loads the course with it.
        this.courseId = courseId
        bind(view)
    }

    private fun showDetail(detail: GroupCourseProfile) {
        // Stored before the view calls, so onMoreClicked can use it from then on.
        this.detail = detail
        view?.dismissLoading()
        view?.setPageTitle(detail.title)
        view?.showDetailData(detail)
        showButton(detail.buttonState)
    }

    private fun showButton(state: ButtonState) {
        // Recorded first so that onContinueClicked acts on it: for RESERVED the cancel button
        // shows, and a later tap opens the cancel popup.
        buttonState = state
        when (state) {
            // A subscribe state keeps the button active; tapping it offers the subscription.
            ButtonState.RESERVE_NOW, ButtonState.SUBSCRIBE -> view?.showReserveNow()
            ButtonState.RESERVED -> view?.showCancelReservationButton()
            else -> view?.disableButton(state)
        }
    }

    override fun onCourseClicked(id: Int) {
        view?.navController?.navigate(R.id.courseDetailFragment, bundleOf(CourseDetailContract.KEY_COURSE_ID to id))
    }

    override fun onInstructorClicked(instructorId: Int) {
        // Passes the id under the literal key INSTRUCTOR_ID.
        view?.navController?.navigate(R.id.instructorDetailFragment, bundleOf("INSTRUCTOR_ID" to instructorId))
    }

    override fun onShowAllClicked() {
        // Only the course key is passed, so CommentsFragment takes its course branch.
        view?.navController?.navigate(R.id.commentsFragment, bundleOf(CourseDetailContract.KEY_COURSE_ID to courseId))
    }

    override fun onContinueClicked() {
        // Without a stored token every action needs a login first.
        if (groupCourseProfileInteractor.accessToken() == null) {
            view?.openLoginPage()
            return
        }
        // UNKNOWN and the disabled states do nothing on a tap.
        when (buttonState) {
            ButtonState.RESERVE_NOW -> reserve()
            ButtonState.RESERVED -> view?.showCancelReservationPopup()
            ButtonState.SUBSCRIBE -> view?.navController?.navigate(R.id.subscribe_now_fragment)
            else -> Unit
        }
    }

    private fun reserve() {
        // Locked until the answer arrives, so a second tap cannot book twice.
        view?.lockContinueButton()
        disposables.add(
            groupCourseProfileInteractor.makeGroupCourseReservation(courseId)
                .subscribe({
                    if (it.isBooked) {
                        // Set directly, while animateButtonToSuccess shows the cancel button, so
                        // the next tap offers cancellation.
                        buttonState = ButtonState.RESERVED
                        view?.animateButtonToSuccess()
                    } else {
                        // Refused by the server (balance, quota or slot rules).
                        showButton(buttonState)
                        view?.showError(IllegalStateException(it.message))
                    }
                }, {
                    showButton(buttonState)
                    view?.showError(it)
                })
        )
    }

    override fun onMoreClicked() {
        val detail = detail ?: return
        view?.showMore(
            MoreButtonBottomSheetFragment.MoreData(
                detail.title,
                detail.courseStartDateTime,
                detail.duration,
                detail.shortLink
            )
        )
    }

    override fun onCancelReservationConfirmed() {
        view?.lockContinueButton()
        disposables.add(
            reservationInteractor.cancelCourseReservation(courseId)
                .subscribe({
                    // Goes back to RESERVE_NOW whatever the server state was, so the next tap
                    // books again.
                    showButton(ButtonState.RESERVE_NOW)
                    view?.showReservationCancelledPopup()
                }, {
                    // buttonState is still RESERVED here, so the cancel button is enabled again.
                    showButton(buttonState)
                    view?.showError(it)
                })
        )
    }

    /**
     * Stops the pending loads and requests, so no result reaches a destroyed view.
     */
    override fun onDestroy() {
        disposables.clear()
        view = null
    }
}
