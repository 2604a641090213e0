/*
 * Drives the search tab of MainActivity end to end: each test opens it with openSearchTab, types
 * or taps a query, and reads the results back from the view tree with the private finders at the
 * bottom. To check which queries reached the backend and how often, a test takes the size of
 * searchQueries before an action and later drops that many entries. Instructors are read as
 * SearchInstructorView rows and courses as HighlightedCourseItemView cards, and the cards count
 * only while shown.
 */
package app.zalmevex.student

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.zalmevex.android.screens.explore.HighlightedCourseItemView
import app.zalmevex.android.screens.instructors.detail.InstructorDetailFragment
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.search.real.SearchInstructorView
import app.zalmevex.backend.heldSearches
import app.zalmevex.backend.searchQueries
import jonathanfinerty.once.Once
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.util.concurrent.CountDownLatch

class SearchTest : AppTest() {

    @Test
    fun aQueryMatchingACourseAndAnInstructorShowsBothAndTheInstructorOpensTheProfile() {
        val main = openSearchTab()
        // The popular keywords are there before any typing; take(4) checks only the first four, so
        // keywords after the fourth don't fail it.
        assertEquals(listOf("Pilates", "Flow", "Yin", "Ada"), suggestions(main).take(4))

        // A popular keyword goes into the empty field and is searched.
        tap(suggestion(main, "Ada"))
        assertEquals("Ada", main.findViewById<EditText>(R.id.et_search).text.toString())
        waitFor("the results") { instructors(main).isNotEmpty() && courses(main).isNotEmpty() }
        assertEquals(listOf("Ada Lind"), instructors(main).map { it.binding.tvTitle.text.toString() })
        // Ada's class that has not ended; her sunrise class was yesterday.
        assertEquals(listOf("Morning Flow"), courses(main).map { it.findViewById<TextView>(R.id.tv_desc_1).text.toString() })
        // Membership, not equality: searchQueries may already hold queries sent before this test,
        // while the other tests use drop(sent) when the count matters.
        assertTrue("Ada" in searchQueries)
        // isShown is false when the widget or any of its parents is not visible, so this holds
        // however the keywords are hidden.
        assertFalse(main.findViewById<View>(R.id.siw_suggested).isShown)

        // single() also asserts that there is exactly one instructor row.
        tap(instructors(main).single())
        // The profile counts as open only when the current destination is an
        // InstructorDetailFragment titled with the instructor's full name, and the safe casts keep
        // earlier states false.
        waitFor("the profile") {
            (current(main) as? InstructorDetailFragment)?.view?.findViewById<TextView>(R.id.tv_page_title)?.text?.toString() == "Ada Lind"
        }
    }

    @Test
    fun twoCharactersSendNothingAndALongerQueryMatchingNothingShowsTheEmptyStateUntilCleared() {
        val main = openSearchTab()
        val field = main.findViewById<EditText>(R.id.et_search)
        val sent = searchQueries.size
        // A two-character query must send nothing, even when the keyboard's search action is fired
        // on it next.
        field.setText("Zq")
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // 20 rounds with 25 ms sleeps add up to 500 ms, so a send held back by the debounce would
        // have happened before the count is checked.
        repeat(20) { waitFor("a while") { true }; Thread.sleep(25) } // past the 300 ms debounce
        assertEquals(sent, searchQueries.size)
        assertFalse(main.findViewById<View>(R.id.rv_search_results).isShown)

        // Appending makes the text ZqYin, five characters, which must be sent once as a whole and
        // match nothing.
        field.append("Yin")
        waitFor("the empty state") { main.findViewById<View>(R.id.text_title)?.isShown == true }
        assertEquals(main.getString(R.string.search_no_result), main.findViewById<TextView>(R.id.text_title).text.toString())
        // Only the full text was sent, and the earlier Zq never was.
        assertEquals(listOf("ZqYin"), searchQueries.drop(sent))
        assertTrue(instructors(main).isEmpty() && courses(main).isEmpty())

        // Clearing must empty the field and bring back the popular keywords, the same state that
        // openSearchTab waits for.
        tap(main.findViewById(R.id.iv_clear))
        assertEquals("", field.text.toString())
        waitFor("the popular keywords again") { main.findViewById<View>(R.id.siw_suggested).isShown }
    }

    @Test
    fun aSlowAnswerToAnEarlierQueryDoesNotReplaceTheResultsOfTheQueryInTheField() {
        val main = openSearchTab()
        val field = main.findViewById<EditText>(R.id.et_search)
        val sent = searchQueries.size
        // The latch goes into heldSearches under the exact text typed next, and the test counts it
        // down only after the newer results are on screen.
        val slow = CountDownLatch(1).also { heldSearches["Pil"] = it }
        field.setText("Pil")
        // Pil must be the only query sent since the start, so its request is out before the field
        // changes.
        waitFor("the Pil request") { searchQueries.drop(sent) == listOf("Pil") }
        // Clearing first makes the next text replace Pil instead of being appended to it.
        tap(main.findViewById(R.id.iv_clear))
        field.setText("Ada")
        waitFor("Ada's results") { instructors(main).isNotEmpty() }

        slow.countDown() // Pilates's answer comes late
        // 40 × 25 ms = 1 s of sleeps gives the late answer time to arrive and be drawn, if the
        // screen took it.
        repeat(40) { waitFor("a while") { true }; Thread.sleep(25) }
        assertEquals(listOf("Ada Lind"), instructors(main).map { it.binding.tvTitle.text.toString() })
        assertEquals(listOf("Morning Flow"), courses(main).map { it.findViewById<TextView>(R.id.tv_desc_1).text.toString() })
    }

    @Test
    fun afterReturningFromAResultEachQueryIsSentOnce() {
        val main = openSearchTab()
        tap(suggestion(main, "Ada"))
        waitFor("the results") { instructors(main).isNotEmpty() }
        tap(instructors(main).single())
        waitFor("the profile") { current(main) is InstructorDetailFragment }
        // The count is taken before going back, so drop(back) sees only the queries sent on the
        // return.
        val back = searchQueries.size
        main.onBackPressed()
        // Coming back must send the query still in the field again and show its results.
        waitFor("Ada's results again") { "Ada" in searchQueries.drop(back) && instructors(main).isNotEmpty() }

        val sent = searchQueries.size
        main.findViewById<EditText>(R.id.et_search).setText("Flow")
        waitFor("the Flow results") { instructors(main).isEmpty() && courses(main).isNotEmpty() }
        repeat(20) { waitFor("a while") { true }; Thread.sleep(25) }
        // Over the 500 ms after the Flow results show, exactly one Flow query must have been sent,
        // and a duplicate send would make this list longer.
        assertEquals(listOf("Flow"), searchQueries.drop(sent))
    }

    /** Launches the app as a returning user, taps the search tab and waits for the popular keywords. */
    private fun openSearchTab(): MainActivity {
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        Once.markDone("showSubscriptionOffer") // had this week's offer, which would open over the tab
        // The launcher's next Intent is handed to buildActivity, and setup() takes MainActivity
        // through create, start and resume, so its views exist for the taps.
        val intent = nextStarted(startLauncher().get())
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        tap(main.findViewById(R.id.item_searches))
        // findViewById gives null until the search screen is inflated; let passes that null on and
        // == true reads it as not yet.
        waitFor("the popular keywords") { main.findViewById<View>(R.id.siw_suggested)?.let { suggestions(main).isNotEmpty() } == true }
        return main
    }

    private fun suggestions(main: MainActivity): List<String> =
        texts(main.findViewById(R.id.siw_suggested)).drop(1) // the first is the widget's title

    /**
     * first throws if no TextView carries exactly that text, so a missing keyword fails at the
     * tap.
     */
    private fun suggestion(main: MainActivity, keyword: String): TextView =
        allViews(main.findViewById(R.id.siw_suggested)).filterIsInstance<TextView>().first { it.text.toString() == keyword }

    /**
     * Searches the whole window, not only the results list, and unlike courses does not filter on
     * isShown.
     */
    private fun instructors(main: MainActivity) = allViews(main.window.decorView).filterIsInstance<SearchInstructorView>()

    private fun courses(main: MainActivity) =
        allViews(main.window.decorView).filterIsInstance<HighlightedCourseItemView>().filter { it.isShown }

    /**
     * The nav host's child manager holds the destinations and primaryNavigationFragment is the
     * current one; either !! fails the call when one is missing.
     */
    private fun current(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment!!

    private fun texts(v: View): List<String> = allViews(v).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Depth first with each parent before its children, so a widget's title comes before its
     * items, which suggestions relies on when it drops the first text.
     */
    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
