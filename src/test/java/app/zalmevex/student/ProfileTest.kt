/*
 * Checks the profile and its personal-info page against the shared backend. It covers what the
 * member sees, that switch, interest, name and logout changes reach the backend, and how the
 * screen looks signed out or after the session ends elsewhere. ProfileScreen holds the steps for
 * reaching the profile from a fresh launch and for finding dialogs and toasts. Member data is set
 * on the backend before launch. A seat taken in course 103 is kept in seatTaken so the after hook
 * returns it.
 */
package app.zalmevex.student

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.profile.ProfileFragment
import app.zalmevex.android.screens.profile.personal_info.PersonalInfoFragment
import app.zalmevex.android.screens.splash.SplashActivity
import app.zalmevex.student.databinding.FragmentNewProfileBinding
import app.zalmevex.student.databinding.FragmentPersonalInfoBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import jonathanfinerty.once.Once
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The way to the profile: the app launched as a returning user, then the avatar on Explore. */
object ProfileScreen {
    /** Main as a returning member sees it, who has had this week's subscription offer on Explore. */
    fun launchMain(): MainActivity {
        // The flags are set before the launcher starts. The main activity is then built from the
        // intent the launcher fires.
        Once.markDone("showOnboarding")
        Once.markDone("showLanguageSelect")
        Once.markDone("showSubscriptionOffer")
        return Robolectric.buildActivity(MainActivity::class.java, nextStarted(startLauncher().get())).setup().get()
    }

    /**
     * The screen shown is the primary navigation fragment of the nav host's child manager, not the
     * host itself. The result is null if the host or that fragment is missing.
     */
    fun current(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_main)?.childFragmentManager?.primaryNavigationFragment

    /** Taps the avatar on Explore and waits until the profile has loaded the member's name. */
    fun open(main: MainActivity, name: String): FragmentNewProfileBinding {
        // The avatar may not exist right after launch, so it is awaited before the tap.
        waitFor("the avatar") { main.findViewById<View>(R.id.pw_profile) != null }
        tap(main.findViewById(R.id.pw_profile))
        return shown(main, name)
    }

    /** The profile on screen, once it shows the member's name. */
    fun shown(main: MainActivity, name: String): FragmentNewProfileBinding {
        var profile: FragmentNewProfileBinding? = null
        waitFor("the profile of $name") {
            // A binding is made again on every poll, so a fragment replaced during the wait is
            // still followed.
            profile = (current(main) as? ProfileFragment)?.view?.let { FragmentNewProfileBinding.bind(it) }
            profile?.tvName?.text?.toString() == name
        }
        // What Main started before (its permission request) is not what the profile starts.
        shadowOf(main).clearNextStartedActivities()
        return profile!!
    }

    /** The last dialog of that kind that opened (the loading indicator is a dialog too). */
    inline fun <reified T : Dialog> latestDialog(): T {
        var dialog: T? = null
        // Filtering by the reified type skips the loading dialog. lastOrNull with isShowing picks
        // the newest dialog still open, because the shown list may still hold dismissed ones.
        waitFor("a dialog") { ShadowDialog.getShownDialogs().filterIsInstance<T>().lastOrNull { it.isShowing }.also { dialog = it } != null }
        return dialog!!
    }

    /**
     * Passes once a toast with exactly this text has been shown.
     */
    fun toastShown(text: String) = waitFor("the message \"$text\"") { ShadowToast.showedToast(text) }
}

class ProfileTest : AppTest() {
    /**
     * The member id added to course 103, or null if the test took no seat. The after hook removes
     * only that id, so the course's other reservations stay.
     */
    private var seatTaken: String? = null

    @After
    fun giveTheSeatBack() {
        seatTaken?.let { backend.course(103).reservedBy.remove(it) }
    }

    @Test
    fun theProfileShowsTheMemberAndKeepsTheNotificationSwitchAndInterestsChosenThere() {
        val member = logIn("+905550160001").apply { name = "Deniz"; surname = "Kaya"; interests = mutableSetOf(1) }
        // Every sent notification except the first is marked opened, leaving exactly one unread,
        // which is why the profile should count one new notification.
        member.openedNotifications += backend.sentNotifications.drop(1).map { it.id }
        // The id is stored as it is added, so the after hook can return the seat even if a later
        // assertion fails.
        backend.course(103).reservedBy += member.id.also { seatTaken = it }
        val main = ProfileScreen.launchMain()
        var profile = ProfileScreen.open(main, "Deniz Kaya")
        // All four values are checked in one wait because they may arrive in any order.
        waitFor("the counts and settings") {
            profile.tvReservationsAmount.text.toString() == "1 reservation" && profile.prefNotifications.binding.swSwitch.isChecked &&
                profile.prefInterests.binding.tvSummary.text.toString() == "Yoga" &&
                profile.tvNotificationsAmount.text.toString() == "1 new notification"
        }

        tap(profile.prefNotifications)
        // The wait is on the backend member, so it proves the change was sent, not only shown.
        waitFor("the switch saved") { !member.notificationsOn }

        tap(profile.prefInterests)
        val dialog = ProfileScreen.latestDialog<AlertDialog>()
        // The list item at index 1 is clicked through the list view, then the positive button
        // confirms, and the new choice joins the existing one.
        dialog.listView.performItemClick(null, 1, 1L)
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        waitFor("the interests saved") { member.interests == setOf(1, 2) }

        // Going back and opening the profile again makes it load anew, so the checks below show
        // what was saved rather than what was tapped.
        main.onBackPressed()
        profile = ProfileScreen.open(main, "Deniz Kaya")
        waitFor("the saved choices") { profile.prefInterests.binding.tvSummary.text.toString() == "Yoga, Pilates" }
        assertFalse(profile.prefNotifications.binding.swSwitch.isChecked)
        assertFalse(member.notificationsOn)
    }

    @Test
    fun personalInfoRenamesTheMemberAndRefusesAnInvalidEmail() {
        // The email starts valid and verified, so a refused change shows as the value staying the
        // same.
        val member = logIn("+905550160002").apply { name = "Ada"; surname = "Demir"; email = "ada@mail.example"; emailVerified = true }
        val main = ProfileScreen.launchMain()
        val info = openPersonalInfo(main, "Ada Demir")

        tap(info.prefName)
        // The sheet's fields take the values in layout order, first name then surname.
        saveSheet("Ada", "Yılmaz")
        ProfileScreen.toastShown("Your profile has been updated")
        assertEquals("Yılmaz", member.surname)
        assertEquals("Ada Yılmaz", info.prefName.binding.tvSummary.text.toString())

        tap(info.prefMail)
        // A single value with no at sign goes to the mail sheet. Both the toast and the unchanged
        // backend email show that it was refused.
        saveSheet("ada-at-mail")
        ProfileScreen.toastShown("Please enter a valid email address")
        assertEquals("ada@mail.example", member.email)

        // Back returns to the profile, which must now show the new surname.
        main.onBackPressed()
        ProfileScreen.shown(main, "Ada Yılmaz")
    }

    @Test
    fun logoutEndsTheSessionAndRestartsAtTheSplash() {
        logIn("+905550160003").apply { name = "Elif"; surname = "Aydın" }
        // The token is read before logout so the backend can be asked afterwards whether that
        // session still exists.
        val token = ZalmeVexApplication.clientPreferences.accessToken
        val main = ProfileScreen.launchMain()
        tap(ProfileScreen.open(main, "Elif Aydın").prefLogout)

        assertEquals(SplashActivity::class.java.name, nextStarted(main).component!!.className)
        assertTrue(main.isFinishing)
        assertNull(ZalmeVexApplication.clientPreferences.accessToken)
        assertNull(backend.memberOf(token))
    }

    @Test
    fun logoutAfterTheSessionEndedElsewhereShowsTheSignedOutLayout() {
        val member = logIn("+905550160005").apply { name = "Can"; surname = "Öz" }
        val main = ProfileScreen.launchMain()
        val profile = ProfileScreen.open(main, "Can Öz")
        // The session ends only after the profile has loaded, so the screen is signed in when
        // logout is tapped and must handle the refusal.
        backend.endSessions(member)
        tap(profile.prefLogout)
        waitFor("the signed-out layout") { profile.prefLogout.visibility == View.GONE }
    }

    @Test
    fun loggedOutTheMemberSectionsHideAndTheSubscribeCardAsksForLogin() {
        val main = ProfileScreen.launchMain()
        // Nobody logged in here, so the profile is expected to show an empty name.
        val profile = ProfileScreen.open(main, "")
        waitFor("the signed-out layout") { profile.prefLogout.visibility == View.GONE }
        assertEquals(View.GONE, profile.prefNotifications.visibility)
        assertEquals(View.GONE, profile.prefInterests.visibility)
        assertEquals(View.GONE, profile.llNotifications.visibility)

        tap(profile.cvSubscribe)
        assertEquals(NewLoginActivity::class.java.name, nextStarted(main).component!!.className)
    }

    /** Personal info from the profile, once it shows the member's name. */
    private fun openPersonalInfo(main: MainActivity, name: String): FragmentPersonalInfoBinding {
        tap(ProfileScreen.open(main, name).rlPersonalInfo)
        var info: FragmentPersonalInfoBinding? = null
        waitFor("personal info") {
            info = (ProfileScreen.current(main) as? PersonalInfoFragment)?.view?.let { FragmentPersonalInfoBinding.bind(it) }
            // Waiting for the member's name in the summary shows that the page has loaded this
            // member.
            info?.prefName?.binding?.tvSummary?.text?.toString() == name
        }
        return info!!
    }

    /** Types the values into the open bottom sheet's fields, in order, and saves. */
    private fun saveSheet(vararg values: String) {
        val sheet = ProfileScreen.latestDialog<BottomSheetDialog>()
        // The fields come from the window's decor view in depth-first order, the same order in
        // which values are given.
        val fields = editTexts(sheet.window!!.decorView)
        values.forEachIndexed { i, v -> fields[i].setText(v) }
        // Saving is done by the view with id clickable inside the sheet.
        tap(sheet.findViewById(R.id.clickable)!!)
    }

    /**
     * Walks the view tree depth-first: an EditText ends a branch, a group is searched child by
     * child, and any other view yields nothing. A group holding a field and a layout with one more
     * field gives those two fields in layout order.
     */
    private fun editTexts(v: View): List<EditText> = when (v) {
        is EditText -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { editTexts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
