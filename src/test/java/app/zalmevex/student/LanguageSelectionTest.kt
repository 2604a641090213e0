/*
 * Tests LanguageSelectionActivity as the splash opens it. It checks that the boxes match
 * backend.languages in order and that Continue is enabled only while a box is ticked. The choice
 * goes to UnauthorizedSharedPrefs when logged out, or to the member's languages on the backend
 * when logged in. Either way MainActivity opens in a cleared task and the showLanguageSelect key
 * is marked done. Because openFromSplash asserts the splash leads here, a test first either marks
 * showOnboarding done or logs in.
 */
package app.zalmevex.student

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import app.zalmevex.android.screens.langselect.LanguageSelectionActivity
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import jonathanfinerty.once.Once
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class LanguageSelectionTest : AppTest() {

    /** The language selection the splash opens, once its boxes show the stand-in's languages. */
    private fun openFromSplash(): Activity {
        val intent = nextStarted(startLauncher().get())
        assertEquals(LanguageSelectionActivity::class.java.name, intent.component!!.className)
        return showing(intent)
    }

    private fun showing(intent: Intent): Activity {
        val screen = Robolectric.buildActivity(LanguageSelectionActivity::class.java, intent).setup().get()
        // Boxes are added once the languages arrive, so a matching count is the signal. The labels
        // are then compared in order.
        waitFor("the language boxes") { boxes(screen).size == backend.languages.size }
        assertEquals(backend.languages.map { it.label }, boxes(screen).map { it.text.toString() })
        return screen
    }

    /**
     * Every child of ll_checkboxes is cast to CheckBox, so any other kind of child throws.
     */
    private fun boxes(screen: Activity) = screen.findViewById<LinearLayout>(R.id.ll_checkboxes).let { list ->
        (0 until list.childCount).map { list.getChildAt(it) as CheckBox }
    }

    private fun continueButton(screen: Activity) = screen.findViewById<View>(R.id.btn_continue)

    /** Ticks the first two languages, taps Continue and returns what opened next. */
    private fun chooseTwo(screen: Activity): Intent {
        boxes(screen).take(2).forEach { tap(it) }
        tap(continueButton(screen))
        return nextStarted(screen)
    }

    private fun assertMainOpenedWithTheTaskCleared(screen: Activity, next: Intent) {
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Compared with equals, so the intent must carry exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, next.flags)
        assertTrue(screen.isFinishing)
        assertTrue(Once.beenDone(Once.THIS_APP_INSTALL, "showLanguageSelect"))
    }

    /**
     * Ids as strings, because the device prefs hold string labels. The member's languages are
     * mapped with "$it" to compare against the same set.
     */
    private val firstTwoIds get() = backend.languages.take(2).map { "${it.id}" }.toSet()

    @Test
    fun loggedOutTheChoiceIsKeptOnTheDeviceAndMainOpens() {
        Once.markDone("showOnboarding")
        val screen = openFromSplash()
        val next = chooseTwo(screen)
        assertMainOpenedWithTheTaskCleared(screen, next)
        assertEquals(firstTwoIds, UnauthorizedSharedPrefs(RuntimeEnvironment.getApplication()).getLanguageLabels())
    }

    @Test
    fun loggedInTheChoiceReachesTheBackendAndComesBackSelected() {
        val member = logIn("+905550001301")
        val screen = openFromSplash()
        val next = chooseTwo(screen)
        assertMainOpenedWithTheTaskCleared(screen, next)
        // The member's languages on the backend now hold exactly the two ticked ids.
        assertEquals(firstTwoIds, member.languages.map { "$it" }.toSet())
        // Logged in, nothing is written to the device prefs, so getLanguageLabels returns null.
        assertNull(UnauthorizedSharedPrefs(RuntimeEnvironment.getApplication()).getLanguageLabels())
        // A later visit (GET /languages) shows the saved choice ticked.
        val again = showing(Intent(RuntimeEnvironment.getApplication(), LanguageSelectionActivity::class.java))
        // The first two boxes come back ticked and the rest unticked. With 4 languages, for
        // example, the list is true, true, false, false.
        assertEquals(backend.languages.indices.map { it < 2 }, boxes(again).map { it.isChecked })
        assertTrue(continueButton(again).isEnabled)
    }

    @Test
    fun continueIsEnabledOnlyWhileABoxIsTicked() {
        Once.markDone("showOnboarding")
        val screen = openFromSplash()
        val box = boxes(screen).first()
        assertFalse(continueButton(screen).isEnabled)
        tap(box)
        assertTrue(continueButton(screen).isEnabled)
        tap(box)
        assertFalse(continueButton(screen).isEnabled)
    }
}
