/*
 * Holds two private popup helpers for push flows. One shows NoInstructorPopup through the
 * activity's fragment manager when the activity is a FragmentActivity. The other navigates the
 * nav_host_main controller to the subscription-expired destination and passes the exception
 * message as TITLE.
 */
package app.zalmevex.student.helper

import android.util.Log
import androidcore.View.BaseActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.findNavController
import app.zalmevex.android.network.SubscriptionExpiredException
import app.zalmevex.android.network.models.domain.PushNotificationDomain.PushNotificationDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserMeetingDetailDomain
import app.zalmevex.android.screens.reservations.NoInstructorPopup
import app.zalmevex.student.R

object PushNotificationHelper {
    private fun showNoInstructorPopup(it: UserMeetingDetailDomain, activity: BaseActivity, pushNotificationDomain: PushNotificationDomain){
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
            NoInstructorPopup().show(fragmentManager, "NoInstructor")
        }
    }

    private fun showExpirationPopup(activity: BaseActivity, e: SubscriptionExpiredException){
        // findNavController throws IllegalStateException when no NavController is attached to that
        // view; the exception is logged and no popup is shown.
        try {
            activity.findNavController(R.id.nav_host_main).let { navController ->
            navController.navigate(
                R.id.subscription_expired_popup,
                bundleOf("TITLE" to e.message),
                )
        }
        } catch (ex: IllegalStateException) {
            Log.e(this::class.java.simpleName, "Error while showing popup")
        }

    }
}
