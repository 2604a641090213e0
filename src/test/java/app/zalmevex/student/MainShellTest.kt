package app.zalmevex.student

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import app.zalmevex.android.popup.InstructorOpenedClassPopup
import app.zalmevex.android.screens.splash.SplashActivity
import app.zalmevex.helper.ReceiverManager
import app.zalmevex.student.util.AppLifeCyleControlService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.pm.PackageManager
import app.zalmevex.android.screens.main.MainActivity
import androidx.navigation.findNavController
import jonathanfinerty.once.Once
import org.junit.Test
import org.robolectric.Robolectric

/**
 * The app as a device starts it (named in robolectric.properties): the manifest's content
 * providers (Firebase, the Facebook SDK's init, lifecycle-process, Picasso) are created before
 * Application.onCreate, which Robolectric leaves out.
 */
class DeviceStartedApplication : ZalmeVexApplication() {
    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .filter { it.enabled }
            .forEach { Robolectric.setupContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java), it.authority) }
        super.onCreate()
    }
}

/** Opens the app from the launcher as a returning user, the launch intent carrying [extras]; returns Main as Splash starts it. */
fun launchMain(extras: Bundle = Bundle()): MainActivity {
    Once.markDone("showOnboarding")
    Once.markDone("showLanguageSelect")
    // A new process has no receivers registered yet; the test JVM keeps ReceiverManager's list.
    (ReceiverManager::class.java.getDeclaredField("registered").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtras(extras)
    return openedMain(Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get())
}

/** The Main that [from] starts (a deep link's PendingIntent included), skipping other starts. */
fun openedMain(from: Activity): MainActivity {
    var intent: Intent? = null
    waitFor("Main opened") {
        intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
        intent != null
    }
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

fun MainActivity.destination() = findNavController(R.id.nav_host_main).currentDestination?.id

class MainShellTest : AppTest() {
    @Test
    fun eachBottomTabOpensItsScreen() {
        val main = launchMain()
        assertEquals(R.id.item_explore, main.destination())
        assertTrue(generateSequence { shadowOf(main).nextStartedService }.any { it.component?.className == AppLifeCyleControlService::class.java.name })
        for (tab in listOf(R.id.item_courses, R.id.item_instructors, R.id.item_searches, R.id.item_messages, R.id.item_explore)) {
            main.findViewById<View>(tab).performClick()
            waitFor("tab ${main.resources.getResourceEntryName(tab)}") { main.destination() == tab }
            assertTrue(main.binding.bnvMain.menu.findItem(tab).isChecked)
        }
    }

    @Test
    fun aPushBundleWithAnActionCodeOpensItsScreen() {
        val detail = openedMain(launchMain(bundleOf("pushId" to "12", "customLink" to "buttonAction=A27&id=2")))
        assertEquals(R.id.item_explore_detail, detail.destination())
        waitFor("the feature") { detail.findViewById<TextView>(R.id.tv_subtitle)?.text?.toString() == "Breathe better" }

        val messages = openedMain(launchMain(bundleOf("pushId" to "12", "customLink" to "buttonAction=A25")))
        assertEquals(R.id.item_messages, messages.destination())
    }

    @Test
    fun anUnknownActionCodeLeavesMainOnExplore() {
        val main = launchMain(bundleOf("pushId" to "12", "customLink" to "buttonAction=A99"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.item_explore, main.destination())
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.packageName == main.packageName })
    }

    @Test
    fun aPushArrivingWhileMainIsOpenShowsTheInstructorOpenedClassPopup() {
        val main = launchMain()
        main.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf("pushId" to "36", "instructorName" to "Ada")))
        waitFor("the popup") { main.supportFragmentManager.findFragmentByTag("JOIN POPUP") is InstructorOpenedClassPopup }
        assertEquals(1, main.supportFragmentManager.fragments.count { it is InstructorOpenedClassPopup })
    }
}
