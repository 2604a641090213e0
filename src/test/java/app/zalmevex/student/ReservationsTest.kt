/*
 * Checks the reservations screen, its upcoming and past tabs, and what a row's button does,
 * against course seats on the shared backend. memberWithSeats adds seats and records each pair in
 * seats, so the after hook removes them. The hook also restores any start moved by
 * startsInTwoMinutes. The screen is reached either through the profile or by a launch intent whose
 * custom link carries action A9. Expected rows are built from the backend's course times,
 * formatted in the default zone and locale.
 */
package app.zalmevex.student

import android.view.View
import android.widget.TextView
import androidcore.ViewModel.Result
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.reservations.InstantReservationFragment
import app.zalmevex.android.screens.reservations.PreviousReservationFragment
import app.zalmevex.android.screens.reservations.ReservationCancelledDialogFragment
import app.zalmevex.android.screens.reservations.ReservationFragment
import app.zalmevex.android.screens.splash.SplashActivity
import app.zalmevex.android.screens.waiting_room.WaitingRoomActivity
import app.zalmevex.backend.Member
import app.zalmevex.student.databinding.DialogFragmentReservationCancelledBinding
import app.zalmevex.student.databinding.FragmentCancelReservationDialogBinding
import com.google.android.material.tabs.TabLayout
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class ReservationsTest : AppTest() {

    /**
     * Every course and member pair added by memberWithSeats. giveSeatsBack removes each one, so
     * seats never carry into the next test.
     */
    private val seats = mutableListOf<Pair<Long, String>>()
    /**
     * Read when the test instance is built, before startsInTwoMinutes moves it, so the after hook
     * can restore the original start.
     */
    private val morningFlowStart = backend.course(MORNING_FLOW).start

    @After
    fun giveSeatsBack() {
        seats.forEach { (course, member) -> backend.course(course).reservedBy.remove(member) }
        backend.course(MORNING_FLOW).start = morningFlowStart
    }

    @Test
    fun theProfileListsTheUpcomingClassesWithTheirDatesAndCancellingOneGivesTheSeatBack() {
        // Two seats are taken, and the morning class is moved to start in two minutes. It is
        // expected first with a join button, the other class with a cancel button.
        val member = memberWithSeats("+905550612001", 103, MORNING_FLOW)
        startsInTwoMinutes(MORNING_FLOW)
        val upcoming = upcomingTab(openReservationsFromProfile())
        assertEquals(listOf(
            Row("Morning Flow", groupTime(MORNING_FLOW), "Join class"),
            Row("Yin Evening", groupTime(103), "Cancel reservation")
        ), rows(upcoming.requireView().findViewById(R.id.rv_instant_reservation)))
        assertEquals(View.GONE, upcoming.requireView().findViewById<View>(R.id.nodataView).visibility)

        // The row is found by title rather than position, and its button here cancels the
        // reservation.
        tap(rowView(upcoming.requireView().findViewById(R.id.rv_instant_reservation), "Yin Evening")
            .findViewById(R.id.tvCourseButton))
        var confirm: DialogFragment? = null
        // The confirmation is found by its CNFRM tag in the tab's parent manager. The wait lasts
        // until its view exists, so the binding below can bind it.
        waitFor("the confirmation") {
            confirm = upcoming.parentFragmentManager.findFragmentByTag("CNFRM") as DialogFragment?
            confirm?.view != null
        }
        tap(FragmentCancelReservationDialogBinding.bind(confirm!!.requireView()).tvBtnSend)
        var cancelled: ReservationCancelledDialogFragment? = null
        // Cancelling opens a dialog in the tab's own child manager and also reloads the list, so
        // both are awaited together. The reloaded list must hold only the morning class.
        waitFor("the cancelled dialog and the reloaded list") {
            cancelled = upcoming.childFragmentManager.findFragmentByTag("Cancelled") as ReservationCancelledDialogFragment?
            cancelled?.view != null &&
                rows(upcoming.requireView().findViewById(R.id.rv_instant_reservation)).map { it.title } == listOf("Morning Flow")
        }
        // The backend's freed seat is checked only after the dialog's fragment is gone.
        tap(DialogFragmentReservationCancelledBinding.bind(cancelled!!.requireView()).textView6)
        waitFor("the cancelled dialog to close") { upcoming.childFragmentManager.findFragmentByTag("Cancelled") == null }
        assertFalse(member.id in backend.course(103).reservedBy)
    }

    @Test
    fun aClassWhoseWaitingRoomIsOpenJoinsItWithTheCourseId() {
        memberWithSeats("+905550612002", MORNING_FLOW)
        startsInTwoMinutes(MORNING_FLOW)
        val upcoming = upcomingTab(openReservationsByA9())
        val main = upcoming.requireActivity()
        tap(rowView(upcoming.requireView().findViewById(R.id.rv_instant_reservation), "Morning Flow")
            .findViewById(R.id.tvCourseButton))
        // The waiting room opens as its own activity. Its MEETINGID extra carries the course id,
        // 101.
        val next = started(main, WaitingRoomActivity::class.java)
        assertEquals("101", next.getStringExtra("MEETINGID"))
    }

    @Test
    fun thePastTabListsTheEndedClassesOnly() {
        // Seats are taken in both courses, yet only course 104 must appear on the past tab.
        memberWithSeats("+905550612003", 104, 103)
        val reservations = openReservationsByA9()
        val past = pastTab(reservations)
        val rv = past.requireView().findViewById<RecyclerView>(R.id.rvPreviousReservation)
        waitFor("the past classes") { rv.childCount > 0 }
        val course = backend.course(104)
        // Built like groupTime's date, but a past row shows the start and end times instead of the
        // duration.
        val expectedTime = listOf(local(course.start, "dd"), local(course.start, "MMM").uppercase(),
            local(course.start, "EEE").uppercase()).joinToString(" ") +
            " | ${local(course.start, "HH:mm")} - ${local(course.end, "HH:mm")}"
        // A past row's third text is the instructor's name, read from its own view id.
        assertEquals(listOf(Row("Sunrise Yoga", expectedTime, "Ada Lind")), (0 until rv.childCount).map {
            val row = rv.getChildAt(it)
            Row(text(row, R.id.tvTrainersName), text(row, R.id.tvCourseTime), text(row, R.id.tv_instructor_name))
        })
    }

    @Test
    fun aMemberWithoutReservationsSeesTheNoDataViewOnBothTabs() {
        logIn("+905550612004")
        val reservations = openReservationsByA9()
        // expectRows false lets the helper return as soon as the list view exists, even with no
        // rows.
        val upcoming = upcomingTab(reservations, expectRows = false)
        // The no-data view is in the layout from the start: wait for the stand-in's (empty) answers first.
        waitFor("the upcoming answer") { upcoming.reservationViewModel.currentReservationListLiveDataGetter.value is Result.Success }
        assertEquals(View.VISIBLE, upcoming.requireView().findViewById<View>(R.id.nodataView).visibility)
        val past = pastTab(reservations)
        waitFor("the past answer") { past.reservationViewModel.previousReservationListLiveDataGetter.value is Result.Success }
        assertEquals(View.VISIBLE, past.requireView().findViewById<View>(R.id.nodataView).visibility)
        // Zero attached children confirms that no past row was drawn behind the no-data view.
        assertEquals(0, past.requireView().findViewById<RecyclerView>(R.id.rvPreviousReservation).childCount)
    }

    /** A row's title, time line and third text (the button upcoming, the instructor past). */
    private data class Row(val title: String, val time: String, val third: String)

    /** Within the time its waiting room is open, whenever the test runs. */
    private fun startsInTwoMinutes(course: Long) {
        /**
         * Computed from Instant.now on each call. Only the start moves, and giveSeatsBack puts the
         * original back.
         */
        backend.course(course).start = Instant.now().plusSeconds(120)
    }

    /**
     * Logs the member in, then adds one seat per course id and records each pair. With no ids it
     * only logs in.
     */
    private fun memberWithSeats(phone: String, vararg courses: Long): Member = logIn(phone).also { member ->
        courses.forEach { backend.course(it).reservedBy += member.id; seats += it to member.id }
    }

    /** A push whose custom link is action A9, tapped by a returning user: launcher, Main, then the deep link. */
    private fun openReservationsByA9(): ReservationFragment {
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        val app = RuntimeEnvironment.getApplication()
        // The package's launch intent with the customLink extra starts the splash. The splash
        // forwards to main, and main starts a second MainActivity for the link.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra("customLink", "buttonAction=A9")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup().get()
        // The reservations open in this second activity, built from the MainActivity intent that
        // main started.
        val linked = Robolectric.buildActivity(MainActivity::class.java, started(main, MainActivity::class.java)).setup().get()
        return shownReservations(linked)
    }

    /** A returning member taps the avatar on the instructors tab, then the reservations row of the profile. */
    private fun openReservationsFromProfile(): ReservationFragment {
        val main = launchMain()
        tap(main.findViewById(R.id.item_instructors))
        // Tabs in the tab layout show the instructors screen has loaded before the avatar is
        // tapped.
        waitFor("the category tabs") { (main.findViewById<TabLayout>(R.id.tab_top)?.tabCount ?: 0) > 0 }
        tap(main.findViewById(R.id.pw_profile))
        // The reservations row exists only once the profile has inflated.
        waitFor("the profile") { main.findViewById<View>(R.id.ll_reservations) != null }
        tap(main.findViewById(R.id.ll_reservations))
        return shownReservations(main)
    }

    private fun shownReservations(main: MainActivity): ReservationFragment {
        var reservations: ReservationFragment? = null
        // Found as the primary navigation fragment of the nav host and awaited until its view
        // exists.
        waitFor("the reservations screen") {
            reservations = main.supportFragmentManager.findFragmentById(R.id.nav_host_main)
                ?.childFragmentManager?.primaryNavigationFragment as? ReservationFragment
            reservations?.view != null
        }
        return reservations!!
    }

    private fun upcomingTab(reservations: ReservationFragment, expectRows: Boolean = true): InstantReservationFragment {
        var tab: InstantReservationFragment? = null
        waitFor("the upcoming tab") {
            tab = reservations.childFragmentManager.fragments.filterIsInstance<InstantReservationFragment>().firstOrNull()
            // With expectRows the list must have attached children; otherwise its view only has to
            // exist. The check is false while the tab or its view is missing.
            tab?.view?.findViewById<RecyclerView>(R.id.rv_instant_reservation)?.let { !expectRows || it.childCount > 0 } == true
        }
        return tab!!
    }

    private fun pastTab(reservations: ReservationFragment): PreviousReservationFragment {
        // Tapping the second tab's view switches the pager, and the pager index is checked at
        // once, before waiting for the fragment.
        tap(reservations.requireView().findViewById<TabLayout>(R.id.reservationTabs).getTabAt(1)!!.view)
        assertEquals(1, reservations.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem)
        var tab: PreviousReservationFragment? = null
        waitFor("the past tab") {
            tab = reservations.childFragmentManager.fragments.filterIsInstance<PreviousReservationFragment>().firstOrNull()
            tab?.view != null
        }
        return tab!!
    }

    /**
     * Reads attached children only, so just rows laid out on screen count. Each becomes title,
     * time and button text.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
        .map { Row(text(it, R.id.tvTrainersName), text(it, R.id.tvCourseTime), text(it, R.id.tvCourseButton)) }

    /**
     * first throws NoSuchElementException when no attached row has that title.
     */
    private fun rowView(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { text(it, R.id.tvTrainersName) == title }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /** How a group row shows its class: "dd MMM EEE | HH:mm | N min" in the device's zone. */
    private fun groupTime(id: Long): String {
        val course = backend.course(id)
        // Day and month names are uppercased, and the date parts are joined by single spaces.
        val day = listOf(local(course.start, "dd"), local(course.start, "MMM").uppercase(),
            local(course.start, "EEE").uppercase()).joinToString(" ")
        // For a class starting at 18:30 with durationMinutes 60, the line ends in "| 18:30 | 60
        // min".
        return "$day | ${local(course.start, "HH:mm")} | ${course.durationMinutes} min"
    }

    /**
     * Uses the default locale and zone, so the expected strings follow whatever locale and zone
     * the run has.
     */
    private fun local(at: Instant, pattern: String): String =
        DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format(at.atZone(ZoneId.systemDefault()))

    private companion object {
        // The course whose start the tests move. Its id is also what the waiting room receives as
        // MEETINGID.
        const val MORNING_FLOW = 101L
    }
}
