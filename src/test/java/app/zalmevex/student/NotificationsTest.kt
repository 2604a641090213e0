/*
 * Drives the inbox on the main screen under Robolectric. Each test logs a member in through the
 * shared backend, opens the messages tab, then reads rows, opens a detail or follows its button.
 * openInbox must run first: it sets main and waits until the list's first row is bound, and row,
 * title and openDetail all read from that activity. Rows are reached by scrolling and then waiting
 * for their holder, so positions past the visible ones work too. One test changes the default time
 * zone, and restoreZone puts it back after every test.
 */
package app.zalmevex.student

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.backend.Member
import com.google.android.material.bottomnavigation.BottomNavigationView
import jonathanfinerty.once.Once
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.TimeZone

class NotificationsTest : AppTest() {

    /**
     * Set by openInbox. Every helper below reads it, so calling one before openInbox throws on the
     * uninitialised property.
     */
    private lateinit var main: MainActivity
    /**
     * Captured when the test instance is built, before any test changes the default zone, so
     * restoreZone can put it back.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Runs after each test, so the zone set for the yesterday case does not leak into later tests
     * in the same process.
     */
    @After
    fun restoreZone() = TimeZone.setDefault(zone)
    /**
     * A getter, not a stored value: it looks the list up on every read, so it follows the activity
     * now in main and can be null before the messages tab has inflated it.
     */
    private val rows get() = main.findViewById<RecyclerView>(R.id.rvNotificationsList)

    /** A logged-in member starts the app and taps the messages tab of the main screen. */
    private fun openInbox(phone: String): Member {
        // The member is returned so a test can end its sessions on the backend after the inbox has
        // loaded.
        val member = logIn(phone)
        // The flags are set before the launcher starts, so this launch already sees them.
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        Once.markDone("showSubscriptionOffer") // had this week's offer, which would open over the tab
        // The main activity is built from the intent the launcher fired, so it gets whatever
        // extras the launch path added.
        main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(startLauncher().get())).setup().get()
        tap(main.findViewById<BottomNavigationView>(R.id.bnvMain).findViewById(R.id.item_messages))
        // A non-zero count alone can hold before layout. Requiring a bound holder at position 0 as
        // well keeps title(0) from finding nothing.
        waitFor("the first page") { (rows?.adapter?.itemCount ?: 0) > 0 && rows.findViewHolderForAdapterPosition(0) != null }
        return member
    }

    private fun row(position: Int): RecyclerView.ViewHolder {
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is scrolled first and the holder is awaited.
        rows.scrollToPosition(position)
        waitFor("row $position") { rows.findViewHolderForAdapterPosition(position) != null }
        return rows.findViewHolderForAdapterPosition(position)!!
    }

    private fun title(position: Int) = row(position).itemView.findViewById<TextView>(R.id.tvTitle).text.toString()

    /** Taps the row at that position and waits for the detail's button. */
    private fun openDetail(position: Int): TextView {
        tap(row(position).itemView)
        val nav = main.findNavController(R.id.nav_host_main)
        // The destination is checked first, so the button lookup below runs against the detail
        // screen.
        waitFor("the detail") { nav.currentDestination?.id == R.id.notificationDetailFragment }
        // A lambda, so the button is looked up afresh on every poll, because it may not exist
        // until the detail has inflated.
        val button = { main.findViewById<TextView>(R.id.tv_continue) }
        // Waiting for non-empty text keeps the caller's assertion from reading the button before
        // its label is set.
        waitFor("the detail's button") { button()?.text?.isNotEmpty() == true }
        return button()
    }

    /** Whether a paged list's fetch thread is stuck rebuilding its list (in each of three looks). */
    private fun listRebuildingEndlessly() = (1..3).all {
        // Each of the three looks sleeps 100 ms and then scans every live thread's stack for a
        // LivePagedListBuilder frame. All three must find one, so a frame seen once during a
        // normal load does not count, while about 300 ms of steady presence does.
        Thread.sleep(100)
        Thread.getAllStackTraces().values.any { stack -> stack.any { it.className.startsWith("androidx.paging.LivePagedListBuilder") } }
    }

    @Test
    fun theInboxPagesOnToTheOldestNotification() {
        openInbox("+15550170001")
        assertEquals("Stretching guide", title(0))
        // 35 items means the second page has been added to the first. The 35th item sits at
        // zero-based position 34.
        waitFor("the second page") { rows.adapter!!.itemCount == 35 }
        assertEquals("New Yoga classes this week #1", title(34))
        // Once the list looks complete, no fetch thread may still be rebuilding. The count is read
        // again to show that no later load changed it.
        assertFalse(listRebuildingEndlessly())
        assertEquals(35, rows.adapter!!.itemCount)
    }

    @Test
    fun aNotificationFromLastNightReadsYesterday() {
        // A zone where the newest notification (sent 10 hours ago) went out at 23:xx last night.
        val sent = backend.sentNotifications.first().sentTime
        // The offset puts the newest send time at 23:xx local. For a UTC hour of 5: 23 − 5 + 12 =
        // 30, floorMod gives 6, and 6 − 12 = −6, so 05:xx becomes 23:xx the day before. The +12
        // and −12 keep the offset within −12..+11 hours.
        val offset = ZoneOffset.ofHours(Math.floorMod(23 - sent.atOffset(ZoneOffset.UTC).hour + 12, 24) - 12)
        // Set before openInbox so the app formats times in this zone.
        TimeZone.setDefault(TimeZone.getTimeZone(offset))
        openInbox("+15550170004")
        // The expected time is formatted with the same offset, so it matches whatever hour the
        // send time had in UTC.
        assertEquals("Yesterday | " + DateTimeFormatter.ofPattern("HH:mm").format(sent.atOffset(offset)),
            row(0).itemView.findViewById<TextView>(R.id.tvSentTime).text.toString())
    }

    @Test
    fun aDetailWithAnActionCodeOpensItsScreen() {
        openInbox("+15550170002")
        val button = openDetail(1)
        assertEquals("See Ada's profile", button.text.toString())
        tap(button)
        // The button starts a new activity instead of navigating inside main. The intent is
        // therefore taken from the application's shadow and built into a second MainActivity.
        val intent = shadowOf(main.application).nextStartedActivity
        val instructor = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val nav = instructor.findNavController(R.id.nav_host_main)
        waitFor("the instructor's profile") { nav.currentDestination?.id == R.id.instructorDetailFragment }
        // The destination's argument bundle carries the instructor id that the action code named.
        assertEquals(11, nav.currentBackStackEntry!!.arguments!!.getInt("INSTRUCTOR_ID"))
    }

    @Test
    fun aDetailRefusedAfterTheSessionEndedElsewhereLeavesTheScreenEmpty() {
        // Sessions end only after the inbox has loaded, so the list shows but the detail request
        // that follows is refused.
        backend.endSessions(openInbox("+15550170005"))
        tap(row(0).itemView)
        waitFor("the detail") { main.findNavController(R.id.nav_host_main).currentDestination?.id == R.id.notificationDetailFragment }
        // A refusal has no UI state to wait for. The main looper is advanced 20 times by 50 ms,
        // about one simulated second, with 20 ms real sleeps that let other threads run, before
        // the empty title is checked.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(20) }
        assertEquals("", main.findViewById<TextView>(R.id.tvNotificationTitle).text.toString())
    }

    @Test
    fun aDetailWithALinkOpensTheUrl() {
        openInbox("+15550170003")
        val button = openDetail(0)
        assertEquals("Read the guide", button.text.toString())
        tap(button)
        // A link leaves the app through ACTION_VIEW on the URL rather than opening one of its
        // screens.
        val next = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://zalmevex.example/guides/stretching", next.dataString)
    }
}
