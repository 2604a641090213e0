/*
 * Moves the onboarding pager to its last page and checks where its two choices lead, then checks
 * that the language screen reached from there can go back. Each step reads the intent the previous
 * activity fired and, where needed, builds that activity with Robolectric. The test thus follows
 * the same chain of intents the app fires.
 */
package app.zalmevex.student

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.zalmevex.android.screens.langselect.LanguageSelectionActivity
import app.zalmevex.android.screens.login.NewLoginActivity
import app.zalmevex.android.screens.onboarding.OnBoardingActivity
import app.zalmevex.android.screens.onboarding.Onboarding6
import com.rd.PageIndicatorView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class OnboardingTest : AppTest() {

    @Test
    fun theLastPageOpensSignUpOrLanguageSelectionWithBackAllowed() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, nextStarted(startLauncher().get()))
            .setup().get()
        val pager = onboarding.findViewById<ViewPager2>(R.id.vp_onboarding)
        val indicator = onboarding.findViewById<PageIndicatorView>(R.id.pageIndicatorView)
        // The indicator counts two pages, so index 1 set below is the last one.
        assertEquals(2, indicator.count)

        pager.currentItem = 1
        var page: View? = null
        // The last page is found among the fragments by type and polled until shown, because
        // setting currentItem may not have created it yet.
        waitFor("the last page") {
            page = (onboarding.supportFragmentManager.fragments.firstOrNull { it is Onboarding6 })?.view
            page?.isShown == true
        }
        assertEquals(1, indicator.selection)
        val signUp = page!!.findViewById<TextView>(R.id.tv_signup)
        val noSignUp = page!!.findViewById<TextView>(R.id.tv_no_signup)
        assertEquals("Sign up", signUp.text.toString())
        assertEquals("Continue without signing up", noSignUp.text.toString())

        // Each tap is followed at once by nextStarted, so the second check sees the intent of the
        // second tap only.
        tap(signUp)
        assertEquals(NewLoginActivity::class.java.name, nextStarted(onboarding).component!!.className)

        tap(noSignUp)
        val languages = nextStarted(onboarding)
        assertEquals(LanguageSelectionActivity::class.java.name, languages.component!!.className)
        // Back is allowed there: its back arrow shows and takes the user back to onboarding.
        val selection = Robolectric.buildActivity(LanguageSelectionActivity::class.java, languages).setup().get()
        val back = selection.findViewById<View>(R.id.iv_back_button)
        assertTrue(back.isShown)
        tap(back)
        // isFinishing shows that the back arrow closed the language screen, returning to the
        // onboarding beneath it.
        assertTrue(selection.isFinishing)
    }
}
