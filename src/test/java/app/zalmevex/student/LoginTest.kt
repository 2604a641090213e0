/*
 * Walks NewLoginActivity's navigation graph: country picker, phone number with agreement, SMS
 * confirmation dialog, the SMS-on-the-way step and the PIN screen, then the activity that opens
 * next. The helpers re-read the nav controller's current destination and the nav host's newest
 * fragment, so view always targets the screen on top. Codes are read from backend.smsCodes, keyed
 * by the full number with its dial code. The login result is checked in
 * ZalmeVexApplication.clientPreferences.
 */
package app.zalmevex.student

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.zalmevex.android.screens.langselect.LanguageSelectionActivity
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.login.country_picker.CountryPickerFragment
import app.zalmevex.android.screens.login.phonenumber.PhoneNumberFragment
import app.zalmevex.android.screens.login.sendsmsapprove.SendSmsApprovalFragment
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.onboarding.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LoginTest : AppTest() {

    private lateinit var login: NewLoginActivity
    /**
     * These are getters, re-read on each use, because navigation replaces the fragments after
     * every tap.
     */
    private val navHost get() = login.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val destination get() = navHost.navController.currentDestination!!.id
    /**
     * single throws when there is no fragment of type F or more than one, so a duplicated screen
     * stops the test.
     */
    private inline fun <reified F : Fragment> shown(): F =
        navHost.childFragmentManager.fragments.filterIsInstance<F>().single()
    /**
     * last() is the most recently added fragment, taken as the screen on top; this includes the
     * confirmation dialog.
     */
    private fun <V : View> view(id: Int): V = navHost.childFragmentManager.fragments.last().requireView().findViewById(id)

    private fun openLogin() {
        login = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
    }

    /** Types the national number, ticks the agreement and continues to the confirmation dialog. */
    private fun confirmNumber(nationalNumber: String): SendSmsApprovalFragment {
        // The dial code is whatever was picked before, +1 when nothing was.
        view<EditText>(R.id.et_phone_number).setText(nationalNumber)
        tap(view(R.id.cb_agreement))
        tap(view(R.id.tv_continue))
        // Waits for both the destination and the dialog's view, since the destination switches
        // before the fragment has a view.
        waitFor("the confirmation dialog") { destination == R.id.show_sms_dialog && shown<SendSmsApprovalFragment>().view != null }
        return shown()
    }

    /** Confirms a US number, sends and waits for the SMS and the PIN screen's countdown; returns the number. */
    private fun requestCode(nationalNumber: String): String {
        val dialog = confirmNumber(nationalNumber)
        // The dialog formats the number, so 2015550101 reads as +1 201-555-0101. Only the prefix
        // is checked, so the helper works for every number the tests pass.
        assertTrue(dialog.binding.tvMessage.text.startsWith("+1 201-555-"))
        tap(dialog.binding.tvBtnSend)
        waitFor("SMS on the way") { destination == R.id.smsOnTheWay }
        val phone = "+1$nationalNumber"
        // The backend records a code only once the request has reached it.
        waitFor("the SMS") { backend.smsCodes[phone] != null }
        // The PIN screen counts as ready once its resend countdown shows, ending in " sn".
        waitFor("the PIN screen's countdown") { destination == R.id.pinFragment && view<TextView>(R.id.tv_new_code_time).text.endsWith(" sn") }
        return phone
    }

    private fun enterPin(code: String) {
        view<EditText>(R.id.etPinCode).setText(code)
        tap(view(R.id.tv_continue))
    }

    /** Opens the country picker from the dial code and taps the row of the country [alpha2]. */
    private fun pickCountry(alpha2: String) {
        tap(view(R.id.fl_country_flag_container))
        waitFor("the country picker") { destination == R.id.countryPickerFragment }
        val picker = shown<CountryPickerFragment>()
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.rv_countries)
        // RecyclerView binds only rows that are laid out. The row is therefore scrolled to first,
        // and its holder is awaited before the tap.
        val row = picker.adapter.currentList.indexOfFirst { it.alpha2 == alpha2 }
        rows.scrollToPosition(row)
        waitFor("the country's row") { rows.findViewHolderForAdapterPosition(row) != null }
        tap(rows.findViewHolderForAdapterPosition(row)!!.itemView)
        waitFor("the phone number screen") { destination == R.id.phoneNumberFragment }
    }

    @Test
    fun aFreshInstallSignsUpFromTheLauncherToMainByTaps() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted(startLauncher().get())).setup().get()
        onboarding.findViewById<ViewPager2>(R.id.vp_onboarding).currentItem = 1   // the swipe: page one has nothing to tap
        tap(onboarding.findViewById(R.id.tv_signup))
        login = Robolectric.buildActivity(NewLoginActivity::class.java, nextStarted(onboarding)).setup().get()
        pickCountry("US")
        // requestCode returns the full number, whose code from the backend is entered on the PIN
        // screen.
        enterPin(backend.smsCodes[requestCode("2015550103")]!!)
        val languages = Robolectric.buildActivity(LanguageSelectionActivity::class.java, nextStarted(login)).setup().get()
        val boxes = languages.findViewById<LinearLayout>(R.id.ll_checkboxes)
        waitFor("the language boxes") { boxes.childCount > 0 }
        tap(boxes.getChildAt(0))
        tap(languages.findViewById(R.id.btn_continue))
        assertEquals(MainActivity::class.java.name, nextStarted(languages).component!!.className)
    }

    @Test
    fun theCodeFromTheSmsLogsTheMemberInAndOpensLanguageSelection() {
        openLogin()
        val phone = requestCode("2015550101")
        enterPin(backend.smsCodes[phone]!!)
        val next = nextStarted(login)
        assertEquals(LanguageSelectionActivity::class.java.name, next.component!!.className)
        val member = backend.members.values.single { it.phone == phone }
        val prefs = ZalmeVexApplication.clientPreferences
        // The token is stored with its Bearer prefix, and backend.memberOf maps it back to the
        // member created for this number.
        assertTrue(prefs.accessToken!!.startsWith("Bearer "))
        assertEquals(member, backend.memberOf(prefs.accessToken))
        assertEquals(member.id, prefs.userId)
    }

    @Test
    fun aWrongCodeStaysOnThePinScreenWithTheServersMessage() {
        openLogin()
        val phone = requestCode("2015550102")
        // Picks a code that differs from the real one: if the real code is 1111, 2222 is entered,
        // otherwise 1111.
        val wrong = if (backend.smsCodes[phone] == "1111") "2222" else "1111"
        enterPin(wrong)
        waitFor("the error") { view<TextView>(R.id.tv_error_prompt).visibility == View.VISIBLE }
        assertEquals("The code is not correct", view<TextView>(R.id.tv_error_prompt).text.toString())
        assertEquals(R.id.pinFragment, destination)
        // After a wrong code, no token is stored.
        assertEquals(null, ZalmeVexApplication.clientPreferences.accessToken)
    }

    @Test
    fun theCountryPickedChangesTheDialCode() {
        openLogin()
        // The dial code shows with spaces around it, so +1 reads as "+ 1 ".
        assertEquals("+ 1 ", view<TextView>(R.id.tv_country_code).text.toString())
        pickCountry("DE")
        assertEquals("+ 49 ", view<TextView>(R.id.tv_country_code).text.toString())
        // The dialog shows the German number after +49, and it starts with 1512.
        assertTrue(confirmNumber("15123456789").binding.tvMessage.text.startsWith("+49 1512"))
    }

    @Test
    fun aNumberWithALeadingZeroReachesTheServerInE164() {
        openLogin()
        pickCountry("IT")
        // The leading zero is kept: 0612345678 after +39 becomes +390612345678, the key checked
        // below.
        tap(confirmNumber("0612345678").binding.tvBtnSend)
        waitFor("the SMS to +390612345678") { backend.smsCodes["+390612345678"] != null }
    }

    @Test
    fun aRefusedNumberKeepsThePhoneScreenWhenTheAppComesBack() {
        // The backend refuses SMS to this number, which is 2015550104 under the default +1.
        backend.smsUndeliverable += "+12015550104"
        val app = Robolectric.buildActivity(NewLoginActivity::class.java).setup()
        login = app.get()
        tap(confirmNumber("2015550104").binding.tvBtnSend)
        waitFor("the server's message") {
            destination == R.id.phoneNumberFragment &&
                shown<PhoneNumberFragment>().requireView().findViewById<TextView>(R.id.tv_error).text.toString() == "This number can't receive SMS"
        }
        // Takes the activity to the background and back. The phone screen, with its error, must
        // remain the destination.
        app.pause().stop().restart().start().resume()
        // Runs whatever the restart posted before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.phoneNumberFragment, destination)
    }
}
