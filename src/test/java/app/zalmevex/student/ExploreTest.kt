/*
 * Tests the explore screen against the seeded backend: a member with a seat in course 101 opens
 * the main screen, and the tests check the feed's rows, the feature detail screen, where taps
 * lead, and how a content row with null fields parses. openExplore sets up the member's seat,
 * content languages and subscription-offer flag before launching, and the @After method undoes the
 * course changes. rows() lays a list out at full height so every row is bound, reads its visible
 * texts, then restores the list's bounds. tapOn and openDetail scroll and tap as a user would.
 */
package app.zalmevex.student

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.network.explore.ContentDto
import app.zalmevex.android.screens.explore.ExploreDefaultWidgetWithImageOnBottom
import app.zalmevex.android.screens.explore.ExploreDefaultWidgetWithImageOnTop
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.waiting_room.WaitingRoomActivity
import app.zalmevex.android.screens.profile.UnauthorizedSharedPrefs
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import kotlin.concurrent.thread

class ExploreTest : AppTest() {
    /**
     * The backend's courses keep their state across tests, so both start times are saved here and
     * put back after each test.
     */
    private val booked = backend.course(101)
    private val bookedStart = booked.start
    private val sunrise = backend.course(104)
    private val sunriseStart = sunrise.start
    /**
     * The id of the member given a seat in booked, so that the seat can be freed after the test;
     * null if no member was given one.
     */
    private var member: String? = null

    @After
    fun giveBackTheSeat() {
        booked.start = bookedStart
        sunrise.start = sunriseStart
        member?.let { booked.reservedBy -= it }
    }

    /** A member who reads English content and holds a seat in [booked] starting in [minutes]; the subscription offer was shown this week unless [offerDue]. */
    private fun openExplore(phone: String, minutes: Long, offerDue: Boolean = false): MainActivity {
        val m = logIn(phone)
        member = m.id
        // For example, minutes = 2 sets the start to now plus 120 seconds.
        booked.start = Instant.now().plusSeconds(minutes * 60)
        // Holding the seat is what makes booked this member's next course.
        booked.reservedBy += m.id
        UnauthorizedSharedPrefs(RuntimeEnvironment.getApplication()).setLanguages(setOf("1"))
        // A cleared flag makes the subscription offer due on launch; a marked one keeps it from
        // opening over the feed.
        if (offerDue) Once.clearDone("showSubscriptionOffer") else Once.markDone("showSubscriptionOffer")
        return launchMain()
    }

    /**
     * Collects, depth first, the text of every visible TextView; a view that is not VISIBLE hides
     * its whole subtree.
     */
    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is ViewGroup -> v.children.flatMap { texts(it) }.toList()
        v is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** The texts of each row of the list, laid out at full length as the user scrolls through it; then the list is laid out on screen again. */
    private fun RecyclerView.rows(): List<List<String>> {
        // The on-screen bounds are saved before the list is laid out at 1080 by 20000 so they can
        // be restored afterwards.
        val shown = Rect(left, top, right, bottom)
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        // Every position needs a bound view holder; a list taller than 20000 pixels would leave
        // one null and the !! would throw.
        val rows = (0 until adapter!!.itemCount).map { texts(findViewHolderForAdapterPosition(it)!!.itemView) }
        // Measuring and laying out at the saved size again keeps later scrolling and taps working
        // against the real screen bounds.
        measure(View.MeasureSpec.makeMeasureSpec(shown.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(shown.height(), View.MeasureSpec.EXACTLY))
        layout(shown.left, shown.top, shown.right, shown.bottom)
        return rows
    }

    /**
     * Returns the list only once its adapter holds at least one row.
     */
    private fun MainActivity.feed(): RecyclerView = findViewById<RecyclerView>(R.id.rv_main).also { list ->
        waitFor("the feed") { (list.adapter?.itemCount ?: 0) > 0 }
    }

    /**
     * Pre-order: each view comes before its descendants, so a deeper view comes later in the list.
     */
    private fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.children?.flatMap { all(it) }?.toList() ?: emptyList())

    /** Scrolls the list as a user does until a clickable view that shows [text] is there, and taps the innermost one. */
    private fun RecyclerView.tapOn(text: String) {
        // At most 20 tries, each scrolling half a screen further down.
        repeat(20) {
            // An ancestor's texts include its children's, so several views may match; lastOrNull
            // picks the deepest one, and the return leaves tapOn.
            all(this).lastOrNull { it.hasOnClickListeners() && text in texts(it) }?.let { return tap(it) }
            scrollBy(0, height / 2)
        }
        fail("no row shows $text")
    }

    private fun MainActivity.openDetail(title: String): RecyclerView {
        feed().tapOn(title)
        waitFor("explore detail") { destination() == R.id.item_explore_detail }
        // Waiting for the subtitle to equal the title makes sure the detail shown belongs to this
        // feature.
        waitFor("the detail") { findViewById<TextView>(R.id.tv_subtitle).text.toString() == title }
        return findViewById(R.id.rv_contents)
    }

    @Test
    fun theFeedShowsTheFeaturesInOrderWithTheMembersNextCourse() {
        // A start 10 minutes ago makes this course one that is live now.
        sunrise.start = Instant.now().minusSeconds(10 * 60)
        // A start 2 minutes away falls within the last four minutes, so the next-course card
        // offers the enter button.
        val main = openExplore("+905550003001", 2)
        val rows = main.feed().rows().map { row -> row.filter { it.isNotEmpty() } }
        // The first feature, the next course (starting in 2 minutes: enter), live now, the coming
        // English classes, then the other English features; the German one is left out.
        assertEquals(listOf("Welcome to the studio", "Live classes every day", "Move with us, live."), rows[0])
        assertEquals(listOf("Your next class", "All courses", "Morning Flow", "Enter course"), rows[1])
        assertEquals(listOf("Live classes", "1 learners online now", "Yoga", "Sunrise Yoga", "Ada Lind", "10'"), rows[2])
        // Only the order of these two titles within the row is checked.
        assertEquals(listOf("Morning Flow", "Core Pilates"), rows[3].filter { it == "Morning Flow" || it == "Core Pilates" })
        assertEquals(listOf("Breathe better", "Yoga for calm", "Classes and teachers for a calmer mind."), rows[4])
        assertEquals(listOf("Find your class", "The whole catalogue", "Yoga and pilates, every level."), rows[5])
        assertEquals(6, rows.size)

        main.feed().tapOn("Enter course")
        val waitingRoom = nextStarted(main)
        assertEquals(WaitingRoomActivity::class.java.name, waitingRoom.component!!.className)
        // The waiting room is opened for the booked course, id 101.
        assertEquals("101", waitingRoom.getStringExtra("MEETINGID"))
    }

    @Test
    fun aFeatureShowsItsPictureOnTheSideItsDisplayTypeNames() {
        val feed = openExplore("+905550003007", 60).feed()
        // With a full-height layout every row is a child of the list, so each can be found by its
        // first text.
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        feed.layout(0, 0, 1080, 20000)
        val rowOf = feed.children.associateBy { texts(it).firstOrNull() }
        assertTrue(rowOf["Breathe better"] is ExploreDefaultWidgetWithImageOnBottom) // display type "bottom"
        assertTrue(rowOf["Find your class"] is ExploreDefaultWidgetWithImageOnTop) // display type "top"
    }

    @Test
    fun theFeedShowsWhenTheServerAnswersBeforeEveryPartOfItHasSubscribed() {
        // Each hop onto the io scheduler waits, so the features arrive before the reservation part subscribes.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { work -> thread { Thread.sleep(200); work.run() } } }
        try {
            assertTrue(openExplore("+905550003006", 60).feed().adapter!!.itemCount > 0)
        } finally {
            // Resetting in finally means a failed assertion still leaves the normal schedulers in
            // place for the next tests.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun theNextCourseOffersEnteringOnlyInItsLastFourMinutes() {
        // With 10 minutes to go the start is still more than four minutes away.
        val card = openExplore("+905550003004", 10).feed().rows()[1].filter { it.isNotEmpty() }
        // Its start time shows in place of the enter button.
        assertEquals(listOf("Your next class", "All courses", "Morning Flow"), card.take(3))
        // The fourth text holds a colon, read here as the start time.
        assertTrue(card.size == 4 && ':' in card[3])
    }

    @Test
    fun theSubscriptionOfferOpensForAMemberWithoutOne() {
        val offered = openExplore("+905550003005", 60, offerDue = true)
        waitFor("the offer") { offered.destination() == R.id.subscribe_now_fragment }
        // Showing the offer marks the flag done, so it does not open again.
        assertTrue(Once.beenDone("showSubscriptionOffer"))
    }

    @Test
    fun aFeatureOpensItsDetailWithItsContentRows() {
        val main = openExplore("+905550003002", 60)
        val contents = main.openDetail("Breathe better")
        assertEquals("Slow down with our yoga teachers.\nStart today.", main.findViewById<TextView>(R.id.tv_desc).text.toString())
        // Empty texts and texts containing '|' are dropped before the rows are compared.
        val rows = contents.rows().map { row -> row.filter { it.isNotEmpty() && '|' !in it } }
        assertEquals(listOf("Yoga classes", "Morning Flow", "Ada Lind"), rows[0].filter { it in setOf("Yoga classes", "Morning Flow", "Ada Lind") })
        assertEquals(listOf("Yoga teachers", "Ada Lind", "Expertise", "#Yoga", "Cem Arslan", "Expertise", "#Yoga"), rows[1])
        assertEquals(listOf("Breath work", "Box breathing", "Breath", "05:05", "Body scan", "Relax", "08:00"), rows[2])
        assertEquals(3, rows.size)

        contents.tapOn("Morning Flow")
        waitFor("course detail") { main.destination() == R.id.courseDetailFragment }
        // Course 101 is the booked course.
        assertEquals(101, main.findNavController(R.id.nav_host_main).currentBackStackEntry!!.arguments!!.getInt("ARG_COURSE_ID"))
        main.onBackPressed()
        waitFor("back on the detail") { main.destination() == R.id.item_explore_detail }
        // After going back the contents list is rebuilt, so the test waits for its three rows
        // before tapping again.
        main.findViewById<RecyclerView>(R.id.rv_contents).apply { waitFor("rows") { (adapter?.itemCount ?: 0) == 3 } }.tapOn("Cem Arslan")
        waitFor("instructor detail") { main.destination() == R.id.instructorDetailFragment }
        assertEquals(13, main.findNavController(R.id.nav_host_main).currentBackStackEntry!!.arguments!!.getInt("INSTRUCTOR_ID"))
    }

    @Test
    fun aDetailsButtonRoutesItsActionCode() {
        val main = openExplore("+905550003003", 60)
        main.openDetail("Find your class")
        val button = main.findViewById<TextView>(R.id.tv_button)
        assertEquals("See the courses", button.text.toString())
        tap(button)
        assertEquals(R.id.item_courses, openedMain(main).destination())
        // The first ImageButton among the toolbar's children is tapped to go back.
        tap(main.findViewById<Toolbar>(R.id.toolbar).children.first { it is ImageButton })
        waitFor("back on explore") { main.destination() == R.id.item_explore }
    }

    @Test
    fun aRowSentWithANullColourAndRankStillReads() {
        // Gson fills the fields straight from the JSON; the test expects a null rank to read as 0
        // and a null colour to stay null.
        val row = Gson().fromJson("""{"title": "Next classes", "rank": null, "type": "plannedCourse", "color": null, "contents": []}""",
            ContentDto::class.java)
        assertEquals(listOf("Next classes", 0, null), listOf(row.title, row.rank, row.color))
    }
}
