/*
 * Walks the app screen by screen from the launcher. Each round runs the current activity until it
 * starts another one or goes quiet, prints it with describe, and then builds the next activity
 * from the started Intent. describe gathers the resumed fragments recursively and prints the texts
 * in the activity window and in the windows of any dialog fragments.
 */
package app.zalmevex.student

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a fresh install does, from the manifest's launcher activity, against the
 * backend stand-in, and prints each screen it reaches (activity, fragments, the texts it shows)
 * until it rests. Not part of the test run (its name matches none of surefire's patterns): the
 * README's "Start the app" command runs it.
 */
class StartApp : AppTest() {

    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        var screen: Activity = startLauncher().get()
        // At most 20 screens, so an app that keeps starting activities still ends the walk.
        repeat(20) {
            // The screen runs (background answers included) until it opens another or stays quiet for 3 s.
            var next: Intent? = null
            // Each tick idles the main looper and then asks for a started activity; 120 ticks with
            // 25 ms sleeps make the 3 s.
            for (tick in 0 until 120) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                if (next != null) break
                Thread.sleep(25)
            }
            describe(screen)
            val intent = next ?: return println("-- the app rests on ${screen.javaClass.simpleName}")
            // An Intent with no component, such as a view action on a link, names no class to
            // build, so the walk stops there.
            val target = intent.component?.className ?: return println("-> leaves the app: $intent")
            println("-> starts $target")
            // setup() takes the activity through create, start and resume, so its views and
            // fragments exist when describe runs next.
            screen = Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), intent).setup().get()
        }
    }

    private fun describe(screen: Activity) {
        println("== ${screen.javaClass.name}")
        val fragments = (screen as? FragmentActivity)?.supportFragmentManager?.let { shown(it) }.orEmpty()
        fragments.forEach { println("   fragment ${it.javaClass.name}") }
        // Dialog fragments draw in their own windows, which the activity's decor view does not
        // contain.
        val windows = listOf(screen.window.decorView) +
            fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }
        windows.flatMap { texts(it) }.forEach { println("   $it") }
    }

    private fun shown(manager: FragmentManager): List<Fragment> =
        manager.fragments.filter { it.isResumed }.flatMap { listOf(it) + shown(it.childFragmentManager) }

    /** The texts on screen: visible and inside the window (not on a pager's next page). */
    private fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // This case must come before the TextView case, since a CompoundButton is a TextView; a
        // checked box labelled Yoga prints as [x] Yoga.
        view is CompoundButton -> listOf("[${if (view.isChecked) "x" else " "}] ${view.text}")
        view is TextView && view.text.isNotBlank() -> listOf("\"${view.text}\"" + if (view.isEnabled) "" else " (disabled)")
        else -> emptyList()
    }
}
