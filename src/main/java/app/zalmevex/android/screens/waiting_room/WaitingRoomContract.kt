/*
 * Defines the contract between a waiting-room presenter and its view. The presenter takes
 * permission grants, join requests and button clicks. The view is also a LifecycleOwner that
 * exposes a WaitingRoomViewModel. It shows progress, status texts, button states, course,
 * participants, prerequisites and the sponsor section, and it checks and requests permissions. It
 * also moves to login or opens a meeting by meeting and session id.
 */
package app.zalmevex.android.screens.waiting_room

import androidx.lifecycle.LifecycleOwner

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface WaitingRoomContract {

    interface Presenter : BasePresenter<View> {
        fun onPermissionGranted()
        fun joinMeeting()
        fun onButtonClicked()
    }

    interface View : BaseView, LifecycleOwner {
        fun setPercentage(percentage: Float, red: Boolean)
        fun setProgressIndeterminate()
        fun moveToLogin()
        fun openMeeting(meetingId: String, sessionId: String)
        val waitingRoomViewModel: WaitingRoomViewModel

        fun showRetryError(message: String?)
        fun disableProgressBar()
        fun showLoginText()
        fun showPreparingText()
        fun showWaitingText()
        fun showCanJoinText()
        fun showClassFullText()
        fun showSessionEndedText()
        fun showLoginButton()
        fun showJoinButton()
        fun showSubscribeButton()
        fun showFullButton()
        fun showNotAvailableButton()
        fun showPleaseWaitingButton()
        fun hidePrerequisites()
        fun showPrerequisites(prerequisites: String)
        fun showCourse(course: Course)
        fun hideParticipants()
        /**
         * totalCount is passed separately from avatars, so the shown count need not match the list
         * length.
         */
        fun showParticipants(avatars: List<String>, totalCount: Int)
        fun showSponsorMessage(sponsorMessage: String)
        fun showSponsorImage(sponsorImage: String)
        fun hideSponsorSection()
        fun hideSponsorImage()
        fun hideSponsorMessage()
        /**
         * Both permission methods take the permission name as a string, and onPermissionGranted is
         * the presenter's callback after a grant.
         */
        fun hasPermissions(readPhoneState: String): Boolean
        fun requestPermission(readPhoneState: String)
        fun showInitialization()
        fun hideInitialization()
        fun showSubscribeText()
        fun showSubscribtionDialog()
    }
}
