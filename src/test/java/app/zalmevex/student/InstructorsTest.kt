/*
 * Tests the instructors tab on the main screen: its category tabs and their lists, an instructor's
 * profile with its counts and one-time hint, following, the private-lesson request form, and the
 * error dialog shown when an endpoint answers 503. openInstructorsTab launches the app as a
 * returning user and opens the tab. After that, helpers find the shown fragment, the visible
 * instructor widgets and their names by polling the view tree. The main looper is run forward in
 * one-second steps by settle, which lets tab scrolls and the profile's delayed hint take place.
 * The @After method undoes the follow and clears the unavailable paths, because backend state
 * carries over between tests.
 */
package app.zalmevex.student

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.zalmevex.android.screens.instructors.detail.InstructorDetailFragment
import app.zalmevex.android.screens.instructors.list.InstructorsMainPageFragment
import app.zalmevex.android.screens.instructors.privatelesson.PrivateLessonFragment
import app.zalmevex.android.screens.instructors.sublist.InstructorListFragment
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.widget.InstructorWidget
import app.zalmevex.backend.Member
import app.zalmevex.backend.privateLessonLeads
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class InstructorsTest : AppTest() {

    /**
     * The member who followed instructor 13 in this test, if any.
     */
    private var follower: Member? = null

    @After
    fun unfollow() {
        // remove is true only if the member still follows, so the count is lowered only when a
        // follow was left behind.
        follower?.let { m -> if (m.following.remove(13)) backend.instructor(13).followers-- }
        // Clears every path a test marked as down, so later tests reach the endpoints again.
        backend.unavailable.clear()
    }

    @Test
    fun aCategoryTabListsItsInstructorsAndATapOpensTheProfile() {
        val main = openInstructorsTab()
        val tabs = main.findViewById<TabLayout>(R.id.tab_top)
        assertEquals(listOf("Yoga", "Pilates"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Category 1 is the first tab's page.
        assertEquals(listOf("Ada Lind", "Cem Arslan"), instructorNames(main, 1))

        tap(tabs.getTabAt(1)!!.view)
        // The looper is run forward so the tab switch and its scroll finish before the next page
        // is read.
        settle()
        assertEquals(listOf("Ben Okafor"), instructorNames(main, 2))

        openProfile(main, "Ben Okafor")
        main.onBackPressed()
        var back: TabLayout? = null
        waitFor("the category tabs again") {
            // The page is looked up fresh, because going back recreates the fragment and its
            // views.
            back = (current(main) as? InstructorsMainPageFragment)?.view?.findViewById<TabLayout>(R.id.tab_top)
            back?.tabCount == 2
        }
        // The tab left open shows again at once, not the first one until the delayed jump.
        assertEquals(1, back!!.selectedTabPosition)
        assertEquals(listOf("Ben Okafor"), instructorNames(main, 2))
        // The looper is run forward past the delayed jump, so it does not change the tab tapped
        // next.
        settle()

        tap(back!!.getTabAt(0)!!.view)
        settle()
        val profile = openProfile(main, "Ada Lind")
        val view = profile.requireView()
        // The one-time hint on the follow button, a second after the profile opens.
        assertEquals("Tap to follow this instructor",
            (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as TextView).text.toString())
        assertEquals("310", view.findViewById<TextView>(R.id.tv_student_count).text.toString())
        assertEquals("4.8", view.findViewById<TextView>(R.id.tv_rating).text.toString())
        assertEquals("120", view.findViewById<TextView>(R.id.tv_follower_count).text.toString())
    }

    @Test
    fun followingNeedsALoginThenFollowAndUnfollowChangeTheServersCountAndTheButton() {
        val main = openInstructorsTab()
        val profile = openProfile(main, "Cem Arslan")
        // The follower count view also serves as the follow button.
        val button = profile.requireView().findViewById<TextView>(R.id.tv_follower_count)

        tap(button)
        // Without a login the tap starts the login activity, and the server count stays at its
        // seeded 45.
        assertEquals(NewLoginActivity::class.java.name, nextStarted(main).component!!.className)
        assertEquals(45, backend.instructor(13).followers)

        val member = logIn("+905550500001").also { follower = it }
        Thread.sleep(1100) // the button takes one tap a second
        tap(button)
        waitFor("the follow") { button.text.toString() == "46" && button.isActivated }
        assertEquals(46, backend.instructor(13).followers)
        // The follow is stored on the member as well as on the instructor's count.
        assertTrue(13 in member.following)

        Thread.sleep(1100) // the button takes one tap a second
        tap(button)
        waitFor("the unfollow") { button.text.toString() == "45" && !button.isActivated }
        assertEquals(45, backend.instructor(13).followers)
        assertFalse(13 in member.following)
    }

    @Test
    fun aPrivateLessonRequestWithAValidEmailReachesTheServerAndAnInvalidOneDoesNot() {
        // A stored e-mail lets the private-lesson form open already filled in.
        logIn("+905550500002").apply { email = "mia@mail.example" }
        val main = openInstructorsTab()
        val profile = openProfile(main, "Ada Lind")
        // The profile's first tab holds the private-lesson entry.
        tap(profile.requireView().findViewById<TabLayout>(R.id.tab_top).getTabAt(0)!!.view)
        settle()
        var privateLesson: View? = null
        waitFor("the courses tab") { profile.view?.findViewById<View>(R.id.tv_private_lesson).also { privateLesson = it } != null }
        tap(privateLesson!!)
        var lesson: PrivateLessonFragment? = null
        waitFor("the private lesson screen") {
            lesson = current(main) as? PrivateLessonFragment
            // Waiting for the prefilled e-mail shows that the form has loaded.
            lesson?.view?.findViewById<TextInputLayout>(R.id.til_mail)?.editText?.text?.isNotEmpty() == true
        }
        val view = lesson!!.requireView()
        val mail = view.findViewById<TextInputLayout>(R.id.til_mail)
        assertEquals("mia@mail.example", mail.editText!!.text.toString())
        assertTrue(texts(view.findViewById(R.id.iw_instructor)).contains("Ada Lind"))

        mail.editText!!.setText("mia at mail")
        tap(view.findViewById(R.id.tv_continue))
        waitFor("the error") { mail.error?.toString() == "Invalid e-mail address" }
        // An invalid address is stopped in the app, so no lead reaches the server.
        assertTrue(privateLessonLeads.none { it.email == "mia at mail" })

        mail.editText!!.setText("mia@work.example")
        tap(view.findViewById(R.id.tv_continue))
        waitFor("the saved message") { "Request sent" in texts(main.window.decorView) }
        // The lead is stored for instructor 11 with the corrected address.
        assertTrue(privateLessonLeads.any { it.instructorId == 11 && it.email == "mia@work.example" })

        // From here the endpoint answers 503, so sending again ends in the error dialog.
        backend.unavailable += "/privateCourse/11"
        tap(view.findViewById(R.id.tv_continue))
        waitFor("the error") { errorShown() }

        // The form itself fails to load the same way.
        main.onBackPressed()
        waitFor("the courses tab again") { (current(main) as? InstructorDetailFragment)?.view?.findViewById<View>(R.id.tv_private_lesson).also { privateLesson = it } != null }
        tap(privateLesson!!)
        waitFor("the form's error") { current(main) is PrivateLessonFragment && errorShown() }
    }

    @Test
    fun aProfileThatFailsToLoadSaysSo() {
        val main = openInstructorsTab()
        // Only the profile endpoint is down; the list keeps loading.
        backend.unavailable += "/instructorProfile/13"
        tap(shownWidget(main, "Cem Arslan"))
        waitFor("the error") { errorShown() }
    }

    /**
     * True if any dialog still showing contains the generic error message.
     */
    private fun errorShown() = ShadowDialog.getShownDialogs().any { d ->
        d.isShowing && "Something went wrong, please try again" in texts(d.window!!.decorView)
    }

    @Test
    fun goingBackWithinASecondOfTheFirstVisitSkipsTheHint() {
        val main = openInstructorsTab()
        tap(shownWidget(main, "Cem Arslan"))
        waitFor("the profile") { (current(main) as? InstructorDetailFragment)?.view != null }
        main.onBackPressed()
        waitFor("the instructors") { current(main) !is InstructorDetailFragment }
        settle()
        // No popup was shown, so the hint's delayed display did not take place after leaving
        // within the second.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow)
    }

    /** Launches the app as a returning user and taps the instructors tab. */
    private fun openInstructorsTab(): MainActivity {
        // Marking these flags keeps onboarding, the language picker and the weekly offer from
        // opening over the tab.
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        Once.markDone("showSubscriptionOffer") // had this week's offer, which would open over the tab
        // The launcher activity starts MainActivity; its intent is captured here and used to build
        // MainActivity through Robolectric.
        val intent = nextStarted(startLauncher().get())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        tap(main.findViewById(R.id.item_instructors))
        // Two tabs show that the categories have loaded.
        waitFor("the category tabs") { main.findViewById<TabLayout>(R.id.tab_top)?.tabCount == 2 }
        settle()
        return main
    }

    /** The instructor names the page of the category shows. */
    private fun instructorNames(main: MainActivity, categoryId: Int): List<String> {
        var names = emptyList<String>()
        waitFor("the instructors of category $categoryId") {
            // Only a resumed page of that category counts, so a page that exists but is not
            // resumed is skipped.
            val page = current(main).childFragmentManager.fragments.filterIsInstance<InstructorListFragment>()
                .firstOrNull { it.arguments?.getInt("CATEGORY_ID") == categoryId && it.isResumed }
            names = page?.view?.let { widgets(it) }.orEmpty().map { it.findViewById<TextView>(R.id.tv_title_1).text.toString() }
            // Polling continues until the page shows at least one name.
            names.isNotEmpty()
        }
        return names
    }

    private fun openProfile(main: MainActivity, name: String): InstructorDetailFragment {
        tap(shownWidget(main, name))
        var profile: InstructorDetailFragment? = null
        waitFor("the profile of $name") {
            profile = current(main) as? InstructorDetailFragment
            // Matching the page title to the name makes sure the profile shown belongs to this
            // instructor.
            profile?.view?.findViewById<TextView>(R.id.tv_page_title)?.text?.toString() == name
        }
        // The looper is run forward one second so the profile's delayed hint can appear.
        settle()
        return profile!!
    }

    /** Waits for the list to show the widget of [name]. */
    private fun shownWidget(main: MainActivity, name: String): InstructorWidget {
        var widget: InstructorWidget? = null
        waitFor("the widget of $name") {
            // Only widgets that are shown count, so a widget on a hidden page is not picked.
            widget = widgets(main.window.decorView).firstOrNull { it.findViewById<TextView>(R.id.tv_title_1).text.toString() == name }
            widget != null
        }
        return widget!!
    }

    /** Lets a second pass on the main thread (tab scrolls, the profile's delayed hint). */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * The nav host's primary navigation fragment is the destination now on screen; the !! throws
     * if there is none.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!

    private fun widgets(v: View): List<InstructorWidget> = allViews(v).filterIsInstance<InstructorWidget>().filter { it.isShown }

    /**
     * Unlike ExploreTest's texts, this includes views that are not visible.
     */
    private fun texts(v: View): List<String> = allViews(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Pre-order list of the view and all its descendants.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
