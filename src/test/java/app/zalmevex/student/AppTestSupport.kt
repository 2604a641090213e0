package app.zalmevex.student

import android.app.Activity
import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.zalmevex.backend.BackendStandIn
import app.zalmevex.backend.Member
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** One backend stand-in for the test JVM; the app reaches it through its base-URL setting. */
val backend: BackendStandIn by lazy {
    BackendStandIn().also { System.setProperty("zalmevex.baseUrl", it.baseUrl) }
}

/**
 * Base of the app's tests: the backend stand-in runs before the application (which builds its
 * Retrofit client on start) is created, and each test's Koin graph is stopped after it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            backend
        }
    }

    @After
    fun stopApp() {
        stopKoin()
    }
}

/** Runs the main looper until the condition holds, while background requests answer. */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("timed out waiting for $what")
}

/** Starts the activity that the manifest names as the launcher, as the device's home screen would. */
fun startLauncher(): ActivityController<out Activity> {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(activityClass, launch).setup()
}

/** The next activity an activity started, or fails after the wait. */
fun nextStarted(activity: Activity): Intent {
    var intent: Intent? = null
    waitFor("an activity start") { shadowOf(activity).nextStartedActivity.also { intent = it } != null }
    return intent!!
}

/** Logs a member in as the app does after the SMS code: "Bearer " + the server's token in ClientPreferences. */
fun logIn(phone: String): Member {
    val token = "Bearer " + backend.issueToken(phone)
    ZalmeVexApplication.clientPreferences.accessToken = token
    return backend.memberOf(token)!!
}
