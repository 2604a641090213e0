/*
 * Runs at app start: it waits for a Firebase instance-ID token, stores it, and reports device info
 * with the stored access token through the view model. On a successful reply it either shows a
 * force-update dialog or routes to onboarding, language selection or the home screen. Routing
 * depends on whether an access token exists and on two per-install flags kept by the Once library.
 * Progress is shown while the request loads and hidden on error.
 */
package app.zalmevex.android.screens.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import app.zalmevex.android.network.models.Request.DeviceInfoContainer
import app.zalmevex.android.network.models.domain.UserDomain.DeviceInfoDomainResponse
import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.helper.NavigationHelper

import com.google.firebase.iid.FirebaseInstanceId

import jonathanfinerty.once.Once

import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashActivity : CommonBaseActivity() {

    private val splashViewModel by viewModel<SplashViewModel>()

    override fun getContentViewId() = R.layout.activity_splash

    override fun onCreateFinished(savedInstance: Bundle?) {
        initObserver()
    }

    override fun initListeners() = Unit

    override fun getAnalyticsScreenName(): String? = null

    private fun initObserver() {
        // Everything below runs only after the token arrives. The observers are attached after the
        // request starts, which still works because LiveData hands its latest value to a newly
        // active observer.
        ensureFirebaseToken { firebaseToken ->
            val accessToken = ZalmeVexApplication.clientPreferences.accessToken

            ZalmeVexApplication.clientPreferences.firebaseToken = firebaseToken
            splashViewModel.sendDeviceInfo(
                accessToken,
                DeviceInfoContainer.default(
                    this.contentResolver,
                    firebaseToken,
                    "2.1.10"
                )
            )

            splashViewModel.sendDeviceInfoLiveDataGetter.observe(this) {
                it.onLoading { showProgress() }
                    .onSuccess {
                        startDefaultFlow(it)
                    }
            }

            // On failure only the progress is hidden, so the user stays on this screen.
            splashViewModel.errorLiveData.observe(this) {
                hideProgress()
            }
        }
    }

    private fun ensureFirebaseToken(function: (String) -> Unit) {
        val instanceId = FirebaseInstanceId.getInstance().instanceId
        // Only success is handled; if the token lookup fails, the callback never runs.
        instanceId.addOnSuccessListener {
            function(it.token)
        }
    }

    internal fun startDefaultFlow(it: DeviceInfoDomainResponse) {
        // A forced update returns early, so the activity stays open behind the dialog.
        if (it.forceUpdate) {
            showForceUpdateDialog(it)
            return
        }
        startMainFlow()
    }

    private fun startMainFlow() {
        // On the first run of an install, a logged-out user goes to onboarding and its flag is
        // marked. On later runs the user goes to language selection until that flag is done, then
        // home with FRAGMENT_HOME and the launch extras. Logged-in users skip onboarding.
        if (!isLoggedIn()) {
            if (!Once.beenDone(Once.THIS_APP_INSTALL, "showOnboarding")) {
                NavigationHelper.startOnBoardingActivity(this)
                Once.markDone("showOnboarding")
            } else {
                if (!Once.beenDone(Once.THIS_APP_INSTALL, "showLanguageSelect")) {
                    NavigationHelper.startLanguageSelection(this, intent.extras)
                } else {
                    NavigationHelper.startMainActivityWithFragmentCode(
                        this,
                        "FRAGMENT_HOME",
                        intent.extras
                    )
                }
            }
            finish()
        } else {
            if (!Once.beenDone(Once.THIS_APP_INSTALL, "showLanguageSelect")) {
                NavigationHelper.startLanguageSelection(this, intent.extras)
                finish()
            } else {
                NavigationHelper.startMainActivityWithFragmentCode(
                    this,
                    "FRAGMENT_HOME",
                    intent.extras
                )
                finish()
            }
        }
    }

    /**
     * A null or empty token counts as logged out.
     */
    private fun isLoggedIn() = !ZalmeVexApplication.clientPreferences.accessToken.isNullOrEmpty()

    private fun showForceUpdateDialog(deviceInfoResponse: DeviceInfoDomainResponse) {
        val dialog = ForceUpdateDialog()
        dialog.show(supportFragmentManager, "FORCE")
        // The handler can be set after show because the dialog only takes clicks once this
        // main-thread code returns. Continuing opens the response URL with ACTION_VIEW and closes
        // the splash.
        dialog.onContinueClick = {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(deviceInfoResponse.url)))
            finish()
        }
    }
}
