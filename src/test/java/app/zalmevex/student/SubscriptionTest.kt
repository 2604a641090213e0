/*
 * Tests the subscribe dialog opened from the profile's subscribe card, against PlayStoreStandIn
 * and the backend's subscriptionValidations record. The price line follows the Play listing, so
 * two tests rewrite the listing's freeTrialPeriod before they open the dialog. The purchase tests
 * check two cases: an unapproved purchase leaves no validation, subscription or purchase, and an
 * approved one is validated, stored on the member and shown by ManageSubscriptionFragment. Each
 * test logs in its own member and finds the profile by that member's full name through
 * openSubscribeDialog.
 */
package app.zalmevex.student

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.android.screens.profile.subscription.ManageSubscriptionFragment
import app.zalmevex.android.screens.subscribenow.SubscribeNowFragment
import app.zalmevex.backend.subscriptionValidations
import app.zalmevex.student.databinding.FragmentManageSubscriptionBinding
import app.zalmevex.student.databinding.FragmentSubscribeNowBinding
import com.android.billingclient.api.PlayStoreStandIn
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SubscriptionTest : AppTest() {

    @After
    fun resetThePlayStore() = PlayStoreStandIn.reset()

    @Test
    fun theDialogShowsThePlayPriceAndAnUnpaidFlowEndsWithoutASubscription() {
        val member = logIn("+905550170001").apply { name = "Can"; surname = "Ekin" }
        val main = ProfileScreen.launchMain()
        val (dialog, view) = openSubscribeDialog(main, "Can Ekin")
        assertEquals("7 days free, then ₺49,99 per month", view.tvPrice.text.toString())

        // No purchase was approved, so continuing must end in the snackbar's failure message.
        tap(view.tvContinue)
        waitFor("the flow to end") { snackbarText(dialog) == "The subscription could not be completed" }
        assertTrue(subscriptionValidations.none { it.first == member.id })
        assertNull(member.subscription)
        assertTrue(PlayStoreStandIn.purchases.isEmpty())
    }

    @Test
    fun aPurchaseTheTestApprovesIsStoredAndManageSubscriptionShowsIt() {
        val member = logIn("+905550170002").apply { name = "Nil"; surname = "Ersoy" }
        val main = ProfileScreen.launchMain()
        val (dialog, view) = openSubscribeDialog(main, "Nil Ersoy")
        // Must come before the tap, since the approval is for the purchase that the tap starts.
        PlayStoreStandIn.approveNextPurchase()
        tap(view.tvContinue)
        ProfileScreen.toastShown("Your subscription has started")
        waitFor("the dialog to close") { dialog.dialog?.isShowing != true }
        // Exactly one validation for this member, pairing its id with the monthly product id.
        assertEquals(listOf(member.id to "zalmevex.premium.monthly"), subscriptionValidations.filter { it.first == member.id })
        assertEquals("zalmevex.premium.monthly", member.subscription)

        main.onBackPressed()
        val profile = ProfileScreen.open(main, "Nil Ersoy")
        // The layout starts with the card shown and the row gone; the overview swaps them for a subscriber.
        waitFor("the subscribe card to hide") { profile.cvSubscribe.visibility == View.GONE }
        assertEquals(View.VISIBLE, profile.prefManageSubs.visibility)
        tap(profile.prefManageSubs)
        var manage: FragmentManageSubscriptionBinding? = null
        waitFor("the subscription info") {
            manage = (ProfileScreen.current(main) as? ManageSubscriptionFragment)?.view?.let { FragmentManageSubscriptionBinding.bind(it) }
            manage?.tvTitle?.text?.toString() == "ZalmeVex Premium is active"
        }
        // The button leaves the app: it starts an ACTION_VIEW Intent for the store's subscription
        // page of this package.
        tap(manage!!.tvButton)
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/account/subscriptions?package=app.zalmevex.student", store.dataString)
    }

    @Test
    fun aSubscriptionWithoutAFreeTrialStillShowsItsPrice() {
        val sku = "zalmevex.premium.monthly"
        // The listing holds each product as a JSON string, so the entry is parsed, changed and
        // written back whole.
        PlayStoreStandIn.listing[sku] = JSONObject(PlayStoreStandIn.listing[sku]!!).apply { remove("freeTrialPeriod") }.toString()
        logIn("+905550170003").apply { name = "Ece"; surname = "Tan" }
        val (_, view) = openSubscribeDialog(ProfileScreen.launchMain(), "Ece Tan")
        assertEquals("0 days free, then ₺49,99 per month", view.tvPrice.text.toString())
    }

    @Test
    fun aOneMonthFreeTrialShowsThirtyDays() {
        val sku = "zalmevex.premium.monthly"
        // P1M is an ISO 8601 period of one month, which the dialog must show as 30 days.
        PlayStoreStandIn.listing[sku] = JSONObject(PlayStoreStandIn.listing[sku]!!).put("freeTrialPeriod", "P1M").toString()
        logIn("+905550170004").apply { name = "Ela"; surname = "Koç" }
        val (_, view) = openSubscribeDialog(ProfileScreen.launchMain(), "Ela Koç")
        assertEquals("30 days free, then ₺49,99 per month", view.tvPrice.text.toString())
    }

    /** From the profile's subscribe card: the dialog once it shows the Play product. */
    private fun openSubscribeDialog(main: MainActivity, name: String): Pair<DialogFragment, FragmentSubscribeNowBinding> {
        val profile = ProfileScreen.open(main, name)
        // The layout starts with the card shown and the row gone, so the checks below only mean
        // something after the overview has loaded, which the filled notifications count marks.
        waitFor("the overview") { profile.tvNotificationsAmount.text.isNotEmpty() }
        assertEquals(View.GONE, profile.prefManageSubs.visibility)
        assertEquals(View.VISIBLE, profile.cvSubscribe.visibility)
        tap(profile.cvSubscribe)
        var dialog: SubscribeNowFragment? = null
        waitFor("the product") {
            // The dialog is a child of the nav host fragment, not of the activity's own fragment
            // manager.
            dialog = main.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!
                .childFragmentManager.fragments.filterIsInstance<SubscribeNowFragment>().firstOrNull()
            // The dialog counts as ready only once its price text is filled, not as soon as its
            // view exists.
            dialog?.view?.let { FragmentSubscribeNowBinding.bind(it).tvPrice.text.isNotEmpty() } == true
        }
        return dialog!! to FragmentSubscribeNowBinding.bind(dialog!!.requireView())
    }

    /**
     * Searches from the dialog's root view, since the snackbar shows in the dialog's window; gives
     * null while no snackbar is shown.
     */
    private fun snackbarText(dialog: DialogFragment): String? =
        dialog.view?.rootView?.findViewById<TextView>(R.id.snackbar_text)?.text?.toString()
}
