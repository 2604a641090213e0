/*
 * Reports each screen to Firebase Analytics on every resume.
 */
package app.zalmevex.student.Activities

import androidcore.View.BaseActivity
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's activities: a BaseActivity that reports its screen name to analytics when resumed. */
abstract class CommonBaseActivity : BaseActivity() {

    abstract fun getAnalyticsScreenName(): String?

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to a screen reports it again; a null name skips
        // reporting.
        getAnalyticsScreenName()?.let { FirebaseAnalytics.getInstance(this).setCurrentScreen(this, it, null) }
    }
}
