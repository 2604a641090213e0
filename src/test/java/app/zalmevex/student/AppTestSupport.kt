/*
 * Test helpers that start the app under Robolectric as a device would, follow it between
 * activities, tap views and wait for background requests. Each test class extends AppTest, which
 * reads backend once per JVM and, after each test, waits for OkHttp calls to settle before
 * stopping Koin. waitFor drives everything by idling the main looper until a condition holds. The
 * qualifier w360dp-h640dp-xxhdpi gives a 1080 by 1920 pixel display at density 3.
 */
package app.zalmevex.student

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.splash.SplashActivity
import app.zalmevex.helper.ReceiverManager
import jonathanfinerty.once.Once
import org.robolectric.RuntimeEnvironment
import app.zalmevex.backend.BackendStandIn
import app.zalmevex.backend.Member
import org.junit.After
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** One backend stand-in for the test JVM; the app reaches it through its base-URL setting. */
val backend: BackendStandIn by lazy {
    // The property is set once, on the first read; later reads return the same instance.
    BackendStandIn().also { System.setProperty("zalmevex.baseUrl", it.baseUrl) }
}

/**
 * The app as a device starts it (named in robolectric.properties): the manifest's content
 * providers (Firebase, the Facebook SDK's init, lifecycle-process, Picasso) are created before
 * Application.onCreate, which Robolectric leaves out.
 */
class DeviceStartedApplication : ZalmeVexApplication() {
    override fun onCreate() {
        // orEmpty covers a package with no providers; disabled providers are skipped, and each of
        // the others is created with its manifest authority before super.onCreate runs.
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { it.enabled }
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
        super.onCreate()
    }
}

/** Opens the app from the launcher as a returning user, the launch intent carrying [extras]; returns Main as Splash starts it. */
fun launchMain(extras: Bundle = Bundle()): MainActivity {
    // Marked done before SplashActivity is built, so it reads both tags as done.
    Once.markDone("showOnboarding")
    Once.markDone("showLanguageSelect")
    // A new process has no receivers registered yet; the test JVM keeps ReceiverManager's list.
    (ReceiverManager::class.java.getDeclaredField("registered").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    val app = RuntimeEnvironment.getApplication()
    // The !! fails the test if the manifest has no launcher activity; putExtras adds the extras to
    // the launch intent.
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtras(extras)
    return openedMain(Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get())
}

/** The Main that [from] starts (a deep link's PendingIntent included), skipping other starts. */
fun openedMain(from: Activity): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, started(from, MainActivity::class.java)).setup().get()

/** The next start of that activity, past others (Main's permission request) started before it; started activities are one queue. */
fun started(from: Activity, activity: Class<out Activity>): Intent {
    var intent: Intent? = null
    waitFor("${activity.simpleName} to start") {
        // Pulls started intents until the queue is empty or one names the class; with a permission
        // request and then Main queued, the first is dropped and Main is returned.
        intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
        intent != null
    }
    return intent!!
}

fun MainActivity.destination() = findNavController(R.id.nav_host_main).currentDestination?.id

/**
 * Base of the app's tests, on a phone-sized screen: the backend stand-in runs before the application
 * (which builds its Retrofit client on start) is created, and each test's Koin graph is stopped after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
abstract class AppTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            // Reading backend triggers its lazy initializer before any application is created.
            backend
        }
    }

    @After
    fun stopApp() {
        // Answers still on their way reach this test's screens, not the next test's (Once is one for the JVM).
        val calls = runCatching { GlobalContext.get().get<OkHttpClient>().dispatcher() }.getOrNull()
        var quiet = 0
        try {
            // quiet counts consecutive checks with no running call and resets on any running one:
            // running counts of 1, 0, 0, 0 finish on the fourth check.
            waitFor("the requests answered") { quiet = if ((calls?.runningCallsCount() ?: 0) == 0) quiet + 1 else 0; quiet > 2 }
        } finally {
            // In finally, so Koin stops even when the wait fails.
            stopKoin()
        }
    }
}

/** Runs the main looper until the condition holds, while background requests answer. */
fun waitFor(what: String, condition: () -> Boolean) {
    repeat(400) {
        // The condition is checked only after the looper runs, so posted work lands first; 400
        // rounds of 25 ms bound the wait at about ten seconds plus idling.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    fail("timed out waiting for $what")
}

/**
 * Taps [view] as a finger does: scrolls it on screen as a user would, then touches its window at the
 * centre of what shows of it. Fails when nothing of it is on screen.
 */
fun tap(view: View) {
    // immediate = true scrolls without animation, so the next idle sees the final position.
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val shown = Rect()
    if (!view.isShown || !view.getGlobalVisibleRect(shown) || shown.isEmpty) {
        fail("${view.resources.getResourceEntryName(view.id)} can't be tapped: nothing of it is on screen")
    }
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // The down and the up share one timestamp and the visible centre, in window coordinates,
        // and are dispatched from the root view.
        val touch = MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(touch)
        touch.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Starts the activity that the manifest names as the launcher, as the device's home screen would. */
fun startLauncher(): ActivityController<out Activity> {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // The class named by the launch intent's component, so a change of launcher in the manifest is
    // followed.
    val activityClass = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
    return Robolectric.buildActivity(activityClass, launch).setup()
}

/** The next activity an activity started, or fails after the wait. */
fun nextStarted(activity: Activity): Intent {
    var intent: Intent? = null
    // Takes whatever starts next, without the class filter of started.
    waitFor("an activity start") { shadowOf(activity).nextStartedActivity.also { intent = it } != null }
    return intent!!
}

/** Logs a member in as the app does after the SMS code: "Bearer " + the server's token in ClientPreferences. */
fun logIn(phone: String): Member {
    // The token comes from backend for that phone; storing it in preferences makes the app's
    // requests carry it.
    val token = "Bearer " + backend.issueToken(phone)
    ZalmeVexApplication.clientPreferences.accessToken = token
    // The !! fails when backend has no member for the token.
    return backend.memberOf(token)!!
}
