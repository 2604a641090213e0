/*
 * Launches the launcher activity three ways and checks where each one leads: a fresh install goes
 * to onboarding with its push token registered on the backend, a version below the backend's
 * minimum gets a force-update dialog, and a launch with the onboarding and language Once tags done
 * goes to MainActivity.
 */
package app.zalmevex.student

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.onboarding.OnBoardingActivity
import app.zalmevex.android.screens.splash.ForceUpdateDialog
import app.zalmevex.student.databinding.DialogForceUpdateBinding
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SplashTest : AppTest() {

    @After
    fun restoreMinimumVersion() {
        // The force-update test raises this to 9.0.0; putting it back keeps later launches at or
        // above the minimum.
        backend.minimumVersion = "2.0.0"
    }

    @Test
    fun freshInstallRegistersTheDeviceAndOpensOnboarding() {
        val splash = startLauncher().get()
        val next = nextStarted(splash)
        assertEquals(OnBoardingActivity::class.java.name, next.component!!.className)
        val token = ZalmeVexApplication.clientPreferences.firebaseToken!!
        // Passes if any registered device's deviceInfo carries the token that the app stored.
        assertTrue(backend.devices.values.any { it.getAsJsonObject("deviceInfo").get("pushToken").asString == token })
    }

    @Test
    fun anOldVersionShowsTheForceUpdateDialogWhichOnlyItsButtonLeavesForTheServersUrl() {
        backend.minimumVersion = "9.0.0"
        val splash = startLauncher().get() as FragmentActivity
        var dialog: ForceUpdateDialog? = null
        waitFor("the update dialog") {
            dialog = splash.supportFragmentManager.findFragmentByTag("FORCE") as ForceUpdateDialog?
            dialog?.view != null
        }
        // The dialog must still show after back, so only its button leads away.
        dialog!!.requireDialog().onBackPressed()
        assertTrue(dialog!!.requireDialog().isShowing)
        tap(DialogForceUpdateBinding.bind(dialog!!.requireView()).textView6)
        val next = nextStarted(splash)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/details?id=app.zalmevex.student", next.dataString)
    }

    @Test
    fun aLaterLaunchWithTheLanguageChosenOpensMain() {
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        val next = nextStarted(startLauncher().get())
        assertEquals(MainActivity::class.java.name, next.component!!.className)
    }
}
