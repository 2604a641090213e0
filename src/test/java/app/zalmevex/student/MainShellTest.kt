/*
 * Launches MainActivity and checks its bottom navigation tabs, push bundles whose customLink
 * carries a buttonAction code, and a push broadcast received while Main is open. The tests compare
 * destinations by their nav ids and read the popup shown for the broadcast from the fragment
 * manager under its tag.
 */
package app.zalmevex.student

import android.app.Activity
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
import app.zalmevex.android.screens.main.MainActivity
import androidx.navigation.findNavController
import jonathanfinerty.once.Once
import org.junit.Test
import org.robolectric.Robolectric

class MainShellTest : AppTest() {
    @Test
    fun eachBottomTabOpensItsScreen() {
        val main = launchMain()
        assertEquals(R.id.item_explore, main.destination())
        // Drains started services until the lifecycle control service turns up. The sequence ends
        // at the first null.
        assertTrue(generateSequence { shadowOf(main).nextStartedService }.any { it.component?.className == AppLifeCyleControlService::class.java.name })
        // Ends on explore, so every tab, explore included, is entered from another tab.
        for (tab in listOf(R.id.item_courses, R.id.item_instructors, R.id.item_searches, R.id.item_messages, R.id.item_explore)) {
            tap(main.findViewById(tab))
            waitFor("tab ${main.resources.getResourceEntryName(tab)}") { main.destination() == tab }
            assertTrue(main.binding.bnvMain.menu.findItem(tab).isChecked)
        }
    }

    @Test
    fun aPushBundleWithAnActionCodeOpensItsScreen() {
        // A27 with id=2 opens the explore detail, whose subtitle must load. A25 opens messages.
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
        // No activity of the app's own package was started, so an unknown code opens nothing in
        // the app.
        assertTrue(generateSequence { shadowOf(main).nextStartedActivity }.none { it.component?.packageName == main.packageName })
    }

    @Test
    fun aPushArrivingWhileMainIsOpenShowsTheInstructorOpenedClassPopup() {
        val main = launchMain()
        // Each of its buttons closes it: join, then "not now" on the next push.
        for (button in listOf(R.id.tv_btn_send, R.id.textView6)) {
            // Uses the FCM receive action. A bundle with pushId 36 makes Main show the popup under
            // the tag JOIN POPUP.
            main.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf("pushId" to "36", "instructorName" to "Ada")))
            waitFor("the popup") { main.supportFragmentManager.findFragmentByTag("JOIN POPUP") is InstructorOpenedClassPopup }
            // Exactly one popup exists, so a second push does not stack another.
            assertEquals(1, main.supportFragmentManager.fragments.count { it is InstructorOpenedClassPopup })
            tap((main.supportFragmentManager.findFragmentByTag("JOIN POPUP") as InstructorOpenedClassPopup).requireView().findViewById(button))
            waitFor("the popup closed") { main.supportFragmentManager.findFragmentByTag("JOIN POPUP") == null }
        }
    }
}
