/*
 * Handles an incoming push notification for the current activity. If NavigationHelper handles the
 * custom link, processing ends there. Otherwise push id "36" shows a join popup, unless the
 * activity is a group live meeting or is not running. A companion object holds one lazily created
 * shared manager.
 */
package app.zalmevex.android.analytics

import androidcore.View.BaseActivity
import app.zalmevex.android.network.models.domain.PushNotificationDomain.PushNotificationDomain
import app.zalmevex.android.popup.InstructorOpenedClassPopup
import app.zalmevex.student.GroupLiveMeeting.GroupLiveMeetingActivity
import app.zalmevex.student.helper.NavigationHelper
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationViewModel

class FirebaseMessageManager {
    companion object {
        private lateinit var instance: FirebaseMessageManager
        /**
         * Creates the instance on the first call and returns that same instance on every later
         * call.
         */
        fun getManagerInstance(): FirebaseMessageManager {
            if (!::instance.isInitialized) {
                instance = FirebaseMessageManager()
            }
            return instance
        }
    }

    fun initMessage(activity: BaseActivity, pushNotificationDomain: PushNotificationDomain, reservationViewModel: ReservationViewModel) {
        // A true result from handleLink returns at once, so the push id is never examined.
        if (NavigationHelper.handleLink(activity, pushNotificationDomain.customLink)) return

        // Push ids other than "36" fall through and do nothing.
        when(pushNotificationDomain.pushId) {
            "36" -> {
                if (activity is GroupLiveMeetingActivity) {
                    // we are in a group live
                } else {
                    // Only an explicit false skips the popup, which avoids showing a dialog on an
                    // activity that is not running.
                    if (activity.isRunning == false) return

                    val popup = InstructorOpenedClassPopup()
                    // Joining only dismisses the popup, allowing state loss.
                    popup.onJoinClicked = {
                        popup.dismissAllowingStateLoss()
                    }
                    popup.show(activity.supportFragmentManager, "JOIN POPUP")
                }
            }
        }
    }
}
