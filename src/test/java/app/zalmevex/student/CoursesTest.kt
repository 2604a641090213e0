/*
 * Drives the courses screens end to end under Robolectric against the in-process backend: the
 * catalogue tab, a category's day-grouped class list, a class detail with reserving and
 * cancelling, refusal of a seat taken meanwhile, the login and subscribe redirects, and the
 * comments list. The helpers chain in a fixed order: openCoursesTab launches the launcher and then
 * MainActivity and taps the tab, openCategory taps a category card, and openCourse scrolls to a
 * class row and opens its detail. Each step polls with waitFor until the screen it expects has
 * loaded. Tests change the shared backend's reservedBy sets, and seatsTaken records every (course,
 * member) pair so the @After hook removes them and the seed's seat counts hold for the next test.
 * The screen on show is always read through current(), the nav host's primary navigation fragment.
 */
package app.zalmevex.student

import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.screens.courses.CategoryItemView
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.subscribenow.SubscribeNowFragment
import app.zalmevex.android.screens.courses.comments.CommentsFragment
import app.zalmevex.android.screens.courses.detail.CourseDetailFragment
import app.zalmevex.android.screens.courses.list.CoursesListFragment
import app.zalmevex.android.screens.courses.main.CoursesHomePageFragment
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.reservations.ReservationCancelledDialogFragment
import app.zalmevex.backend.Member
import app.zalmevex.backend.reservationRequests
import app.zalmevex.student.databinding.DialogFragmentReservationCancelledBinding
import app.zalmevex.student.databinding.FragmentCancelReservationDialogBinding
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class CoursesTest : AppTest() {

    /**
     * Pairs of course id and member id to free after each test. subscribedMember lists both 103
     * and 102 whether or not a seat is ever taken, so some of these removals find nothing to
     * remove.
     */
    private val seatsTaken = mutableListOf<Pair<Long, String>>()

    @After
    fun giveSeatsBack() {
        // Runs after every test, even a failed one, so a seat taken during one test never makes a
        // class look full in the next.
        seatsTaken.forEach { (course, member) -> backend.course(course).reservedBy.remove(member) }
    }

    @Test
    fun aCategoryOfTheCatalogueListsItsClassesByDay() {
        val main = openCoursesTab()
        val list = openCategory(main, "Yoga")
        // The expected day headers are built from the seed's own start instants in the system zone
        // and default locale, so the assertion holds on whatever day the test runs.
        val day = DateTimeFormatter.ofPattern("EEEE", Locale.getDefault())
        fun dayOf(id: Long) = day.format(backend.course(id).start.atZone(ZoneId.systemDefault()))
        // The seed's Yoga classes that have not ended: Morning Flow soon, Yin Evening in two days.
        assertEquals(listOf("day ${dayOf(101)}", "Morning Flow", "day ${dayOf(103)}", "Yin Evening"), rows(list))
    }

    @Test
    fun reservingTakesASeatAndCancellingGivesItBackWithThePopup() {
        // Only a member with a subscription gets as far as a reservation; a visitor or an
        // unsubscribed member is redirected, as the redirect test shows.
        val member = subscribedMember("+905550900001")
        val detail = openCourse(openCoursesTab(), "Yoga", "Yin Evening")
        val button = detail.requireView().findViewById<TextView>(R.id.tv_continue)
        assertEquals("Reserve now", button.text.toString())

        tap(button)
        // Reserving is asynchronous, so the wait needs both the backend seat and the relabelled
        // button before the second tap can mean cancel.
        waitFor("the seat") { member.id in backend.course(103).reservedBy && button.text.toString() == "Cancel reservation" }

        tap(button)
        var confirm: DialogFragment? = null
        // The dialog is looked up by tag in the detail's child fragment manager, and also() keeps
        // the instance that was found; a non-null view means the dialog has been created, not just
        // added.
        waitFor("the confirmation") { dialog(detail, "CNFRM").also { confirm = it }?.view != null }
        tap(FragmentCancelReservationDialogBinding.bind(confirm!!.requireView()).tvBtnSend)
        var cancelled: DialogFragment? = null
        // Both the type and the view are checked, so the wait ends only once the cancelled popup
        // itself is built and its button exists to be tapped.
        waitFor("the cancelled popup") { dialog(detail, "Cancelled").also { cancelled = it } is ReservationCancelledDialogFragment && cancelled!!.view != null }
        assertFalse(member.id in backend.course(103).reservedBy)
        assertEquals("Reserve now", button.text.toString())

        // The popup is dismissed before going back, so the back arrow acts on the detail screen
        // rather than on a dialog.
        tap(DialogFragmentReservationCancelledBinding.bind(cancelled!!.requireView()).textView6)
        val main = detail.requireActivity() as MainActivity
        // Two backs are needed, one from the detail to the class list and one from the list to the
        // catalogue, each waited for because navigation completes later.
        tapBack(detail)
        waitFor("the class list") { current(main) is CoursesListFragment }
        tapBack(current(main))
        waitFor("the catalogue") { current(main) is CoursesHomePageFragment }
    }

    @Test
    fun aFullClassShowsClassFullAndMakesNoReservationAndTheServerRefusesASeatTakenMeanwhile() {
        val member = subscribedMember("+905550900002")
        val detail = openCourse(openCoursesTab(), "Pilates", "Core Pilates")
        // Someone takes the only seat while the member is looking at the class.
        backend.course(102).reservedBy += "someone-else"
        seatsTaken += 102L to "someone-else"
        // The detail was loaded while the seat was still free, so the button still offers a
        // reservation and the tap sends a request that the server refuses with the ERROR dialog.
        tap(detail.requireView().findViewById<TextView>(R.id.tv_continue))
        waitFor("the refusal") { dialog(detail, "ERROR")?.view != null }
        // Exactly one request, from this member for course 102, proves the refused tap reached the
        // server.
        assertEquals(listOf(member.id to 102L), reservationRequests.filter { it.first == member.id })
        assertEquals(setOf("someone-else"), backend.course(102).reservedBy)

        // Opening the class again loads its current state, which now has no free seat.
        val full = openCourse(openCoursesTab(), "Pilates", "Core Pilates")
        val button = full.requireView().findViewById<TextView>(R.id.tv_continue)
        assertEquals("Class is full", button.text.toString())
        assertFalse(button.isEnabled)
        tap(button)
        // One second of wall time gives any request a disabled button might still send a chance to
        // arrive before the count is checked.
        val quiet = System.currentTimeMillis() + 1000
        waitFor("a quiet second") { System.currentTimeMillis() > quiet }
        // The count is still 1 from the earlier refused request, so the tap on the full class sent
        // nothing.
        assertEquals(1, reservationRequests.count { it.first == member.id })
    }

    @Test
    fun reservingAsksAVisitorToLogInAndAMemberWithoutSubscriptionToSubscribe() {
        // No logIn has run yet, so this detail is seen by a visitor.
        val visitor = openCourse(openCoursesTab(), "Yoga", "Yin Evening")
        tap(visitor.requireView().findViewById<TextView>(R.id.tv_continue))
        // A visitor's tap starts the login activity rather than sending a reservation.
        assertEquals(NewLoginActivity::class.java.name, nextStarted(visitor.requireActivity()).component!!.className)

        val member = logIn("+905550900003")
        val detail = openCourse(openCoursesTab(), "Yoga", "Yin Evening")
        tap(detail.requireView().findViewById<TextView>(R.id.tv_continue))
        // The subscribe offer opens as a fragment inside the nav host, so the wait looks among the
        // host's child fragments.
        val host = detail.requireActivity().supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
        waitFor("the subscribe offer") { host.childFragmentManager.fragments.any { it is SubscribeNowFragment } }
        assertTrue(reservationRequests.none { it.first == member.id })
    }

    @Test
    fun showAllListsTheCoursesComments() {
        val detail = openCourse(openCoursesTab(), "Yoga", "Yin Evening")
        val showAll = detail.requireView().findViewById<TextView>(R.id.tv_show_all)
        // The detail previews the two newest of the three comments.
        assertEquals("All comments (3)", showAll.text.toString())
        tap(showAll)
        var comments: CommentsFragment? = null
        // The wait ends only when all three rows are attached to the comments list, not just when
        // the fragment shows.
        waitFor("the comments") {
            comments = current(detail.requireActivity() as MainActivity) as? CommentsFragment
            comments?.view?.findViewById<RecyclerView>(R.id.rv_comments)?.childCount == 3
        }
        val texts = comments!!.requireView().findViewById<RecyclerView>(R.id.rv_comments).let { rv ->
            (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_commenter).text.toString() }
        }
        assertEquals(listOf("Ines Vogt", "Omar Haddad", "Lea Marek"), texts)
    }

    /**
     * The subscription is set directly on the backend member, and both classes the tests may
     * reserve are recorded for cleanup ahead of time.
     */
    private fun subscribedMember(phone: String): Member =
        logIn(phone).also { it.subscription = "zalmevex.monthly"; seatsTaken += 103L to it.id; seatsTaken += 102L to it.id }

    /** Launches the app as a returning user and taps the courses tab. */
    private fun openCoursesTab(): MainActivity {
        // Marking the first-run steps done makes the launcher go straight to the main screen.
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        Once.markDone("showSubscriptionOffer") // had this week's offer, which would open over the tab
        // startLauncher().get() is the launcher activity; nextStarted gives the intent it started,
        // which is then used to build MainActivity.
        val intent = nextStarted(startLauncher().get())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        tap(main.findViewById(R.id.item_courses))
        // The tab is ready once the Yoga category card is on screen, since every test here opens a
        // category through its card.
        waitFor("the categories") { categoryCard(main, "Yoga") != null }
        return main
    }

    private fun openCategory(main: MainActivity, title: String): CoursesListFragment {
        tap(categoryCard(main, title)!!)
        var list: CoursesListFragment? = null
        waitFor("the class list") {
            list = current(main) as? CoursesListFragment
            // A list that is attached but has no laid-out rows yet keeps the wait going, so
            // callers can read rows right away.
            list?.view?.findViewById<RecyclerView>(R.id.rv_courses)?.let { it.childCount > 0 } == true
        }
        return list!!
    }

    private fun openCourse(main: MainActivity, category: String, title: String): CourseDetailFragment {
        val list = openCategory(main, category)
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_courses)
        // The adapter's list mixes day headers and classes, so the row is found by its
        // groupCourse's name; the title must name a class in that category.
        val row = list.adapter.currentList.indexOfFirst { it.groupCourse?.courseName == title }
        // Scrolling first makes sure the row has a view holder even when it sits below the visible
        // part of the list.
        rv.scrollToPosition(row)
        waitFor("the class row") { rv.findViewHolderForAdapterPosition(row) != null }
        tap(rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.hciv))
        var detail: CourseDetailFragment? = null
        waitFor("the course detail") {
            detail = current(main) as? CourseDetailFragment
            // Matching the page title makes sure the detail shows this class rather than a detail
            // left over from an earlier one.
            detail?.view?.findViewById<TextView>(R.id.tv_page_title)?.text?.toString() == title
        }
        return detail!!
    }

    /** What the list shows, top to bottom: day headers and class names. */
    private fun rows(list: CoursesListFragment): List<String> {
        val rv = list.requireView().findViewById<RecyclerView>(R.id.rv_courses)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            // A row with a tv_day view is a day header and reads as "day <name>"; any other row is
            // a class and reads its tv_desc_1 text.
            it.findViewById<TextView>(R.id.tv_day)?.let { day -> "day ${day.text}" }
                ?: it.findViewById<TextView>(R.id.tv_desc_1).text.toString()
        }
    }

    /**
     * The nav host's child fragment manager marks the fragment of the current destination as its
     * primary navigation fragment, which makes it the screen on show.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps the toolbar's back arrow of [screen]. */
    private fun tapBack(screen: Fragment) =
        tap(allViews(screen.requireView().findViewById(R.id.toolbar)).first { it is ImageButton })

    /**
     * Gives null when no fragment has the tag, so waits can poll until the dialog appears.
     */
    private fun dialog(detail: Fragment, tag: String) = detail.childFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun categoryCard(main: MainActivity, title: String): View? =
        allViews(main.window.decorView).filterIsInstance<CategoryItemView>()
            .firstOrNull { card -> allViews(card).any { it is TextView && it.text.toString() == title } }

    /**
     * Walks the tree depth first, parent before children, and returns every view including the
     * root.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
