/*
 * Tests the feedback flow opened from a push: a launch intent with a customLink naming action A55
 * and the class goes through splash to main, which starts FeedbackActivity for that session.
 * attendee books a member into class 104 and records the id so the @After hook frees the seat.
 * send picks a star count, types a comment, taps send and returns the intent for main that the
 * screen opens. The checks read the backend's feedback map, keyed by the session id string and the
 * member id, and the Once "REVIEW" flag, which five stars set and two stars leave unset. Going
 * back and a refused send are checked to store nothing.
 */
package app.zalmevex.student

import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import app.zalmevex.android.screens.feedback.FeedbackActivity
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.splash.SplashActivity
import app.zalmevex.backend.Member
import app.zalmevex.backend.feedback
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

class FeedbackTest : AppTest() {

    private val attendees = mutableListOf<String>()

    @After
    fun giveSeatsBack() {
        // Frees every seat booked by attendee, even after a failed test.
        attendees.forEach { backend.course(SUNRISE_YOGA).reservedBy.remove(it) }
    }

    @Test
    fun actionA55ShowsTheSessionAndFiveStarsWithACommentAreStoredAndSetTheReviewToDo() {
        val member = attendee("+905550614001")
        val feedback = openFeedbackByA55()
        val course = backend.course(SUNRISE_YOGA)
        // Formats the class's start, or its end when end is true, in the default locale and system
        // zone, so the expected time slot matches on any device.
        fun local(pattern: String, end: Boolean = false) =
            DateTimeFormatter.ofPattern(pattern, Locale.getDefault()).format((if (end) course.end else course.start).atZone(ZoneId.systemDefault()))
        assertEquals("Ada Lind", feedback.binding.tvName.text.toString())
        assertEquals("${local("dd MMM E")} ${local("H:mm")} - ${local("H:mm", end = true)}", feedback.binding.tvTimeSlot.text.toString())

        val main = send(feedback, stars = 5, comment = "Lovely flow")
        // Main is opened as a new task that clears the old one, so the feedback screen does not
        // stay behind it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
        // Feedback is keyed by the session id as a string paired with the member id.
        val stored = backend.feedback["$SUNRISE_YOGA" to member.id]!!
        assertEquals(5 to "Lovely flow", stored.score to stored.comment)
        assertTrue(Once.needToDo("REVIEW"))
        // Main asks Play for the review flow on resume; Play is not there, so no review shows.
        val home = Robolectric.buildActivity(MainActivity::class.java, main).setup().get()
        waitFor("home") { home.findNavController(R.id.nav_host_main).currentDestination?.id == R.id.item_explore }
    }

    @Test
    fun twoStarsAreStoredWithoutSettingTheReviewToDo() {
        val member = attendee("+905550614002")
        send(openFeedbackByA55(), stars = 2, comment = "")
        assertEquals(2, backend.feedback["$SUNRISE_YOGA" to member.id]!!.score)
        assertFalse(Once.needToDo("REVIEW"))
    }

    @Test
    fun backReturnsToMainWithoutSendingAnything() {
        val member = attendee("+905550614003")
        val feedback = openFeedbackByA55()
        // Back goes through the dispatcher, as the system back button would.
        feedback.onBackPressedDispatcher.onBackPressed()
        started(feedback, MainActivity::class.java)
        assertNull(backend.feedback["$SUNRISE_YOGA" to member.id])
    }

    @Test
    fun aSendTheServerRefusesShowsAMessageAndStaysOnTheScreen() {
        val member = attendee("+905550614004")
        val feedback = openFeedbackByA55()
        tap(feedback.binding.tvSignup) // no star picked
        // Sending without a star is refused, and the screen shows the retry text as a toast.
        waitFor("the message") { ShadowToast.showedToast(feedback.getString(R.string.retry)) }
        assertFalse(feedback.isFinishing)
        assertNull(backend.feedback["$SUNRISE_YOGA" to member.id])
    }

    /** A member who had a seat in the seed's class that ended yesterday. */
    private fun attendee(phone: String): Member = logIn(phone).also {
        // The seat is recorded right away so the @After hook frees it even if the test fails
        // later.
        backend.course(SUNRISE_YOGA).reservedBy += it.id
        attendees += it.id
    }

    /** A push whose custom link is action A55 for that class's session, tapped by a returning user. */
    private fun openFeedbackByA55(): FeedbackActivity {
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("customLink", "buttonAction=A55&id=$SUNRISE_YOGA")
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Splash hands its intent on to main, and main routes the link to the feedback screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted(splash)).setup().get()
        val intent = started(main, FeedbackActivity::class.java)
        assertEquals("$SUNRISE_YOGA", intent.getStringExtra("sessionId"))
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
        // The screen has loaded its session once the course name shows.
        waitFor("the session") { feedback.binding.tvCourseName.text.toString() == "Sunrise Yoga" }
        return feedback
    }

    /** Picks the stars, types the comment and taps send; returns the Main intent the screen went back to. */
    private fun send(feedback: FeedbackActivity, stars: Int, comment: String): Intent {
        // Stars map to star1 to star5, so stars must be between 1 and 5 or the index throws.
        tap(feedback.findViewById<View>(listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5)[stars - 1]))
        feedback.binding.etComment.setText(comment)
        tap(feedback.binding.tvSignup)
        return started(feedback, MainActivity::class.java)
    }

    private companion object {
        const val SUNRISE_YOGA = 104L
    }
}
