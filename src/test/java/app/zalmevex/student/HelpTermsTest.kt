/*
 * Tests the help and terms entries of the profile screen, opened through the ProfileScreen helper,
 * which launches main and opens the profile once the given name shows; a guest passes an empty
 * name. Help lists its FAQ rows, and tapping one shows its answer while the others stay hidden.
 * The contact button starts a SENDTO mail intent. Terms lists its section titles, and its back
 * button finishes the activity. rows() waits until a list has attached rows, then reads one text
 * view from each.
 */
package app.zalmevex.student

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.student.TermConditions.TermsConditionsActivity
import app.zalmevex.student.help.HelpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class HelpTermsTest : AppTest() {

    @Test
    fun helpListsTheFaqRowsOpensAnAnswerAndWritesToSupport() {
        // The name and surname set here are what the profile header must show before its entries
        // are tapped.
        logIn("+905550160101").apply { name = "Oya"; surname = "Gür" }
        val main = ProfileScreen.launchMain()
        tap(ProfileScreen.open(main, "Oya Gür").prefFaq)
        val intent = nextStarted(main)
        assertEquals(HelpActivity::class.java.name, intent.component!!.className)
        val help = Robolectric.buildActivity(HelpActivity::class.java, intent).setup().get()
        val rows = rows(help.findViewById(R.id.rv_help), R.id.tvQuestion)
        assertEquals(listOf("How do I join a live class?", "Can I take classes in another language?",
            "How do I cancel my subscription?"), rows)

        val list = help.findViewById<RecyclerView>(R.id.rv_help)
        // The third row is tapped; only its answer should open.
        tap(list.getChildAt(2))
        waitFor("the answer") { list.getChildAt(2).findViewById<View>(R.id.tvAnswer).visibility == View.VISIBLE }
        assertEquals("Open Manage subscription in your profile; it takes you to your subscriptions in Google Play.",
            list.getChildAt(2).findViewById<TextView>(R.id.tvAnswer).text.toString())
        // The first row's answer stays GONE, so tapping a row does not open the others.
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.tvAnswer).visibility)

        tap(help.findViewById(R.id.btn_contact_us))
        val mail = nextStarted(help)
        // Writing to support is a SENDTO intent with a mailto address.
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@helpdesk.example", mail.dataString)
    }

    @Test
    fun termsShowsItsPage() {
        logIn("+905550160102").apply { name = "Ufuk"; surname = "Sarı" }
        val main = ProfileScreen.launchMain()
        tap(ProfileScreen.open(main, "Ufuk Sarı").prefToc)
        val intent = nextStarted(main)
        assertEquals(TermsConditionsActivity::class.java.name, intent.component!!.className)
        val terms = Robolectric.buildActivity(TermsConditionsActivity::class.java, intent).setup().get()
        assertEquals(listOf("Membership", "Subscriptions", "Cancelling a reservation"),
            rows(terms.findViewById(R.id.rvTermConditions), R.id.tvTermTitle))

        tap(terms.findViewById(R.id.ivBackButton))
        // The back button finishes the terms activity rather than navigating inside it.
        assertTrue(terms.isFinishing)
    }

    @Test
    fun aGuestSeesTheFaqRows() {
        val main = ProfileScreen.launchMain()
        // An empty name is passed because a guest's profile shows no name.
        tap(ProfileScreen.open(main, "").prefFaq)
        val help = Robolectric.buildActivity(HelpActivity::class.java, nextStarted(main)).setup().get()
        assertEquals(listOf("How do I join a live class?", "Can I take classes in another language?",
            "How do I cancel my subscription?"), rows(help.findViewById(R.id.rv_help), R.id.tvQuestion))
    }

    /** The text of each row's given view, once the list has rows. */
    private fun rows(list: RecyclerView, textId: Int): List<String> {
        // Only rows attached to the list are read, so rows not yet laid out are not counted.
        waitFor("the rows") { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }
}
