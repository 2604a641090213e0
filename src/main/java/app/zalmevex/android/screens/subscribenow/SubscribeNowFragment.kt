/*
 * Shows the subscribe-now screen as a dialog fragment and sends its clicks to a presenter injected
 * by Koin. The presenter is bound in onViewCreated and destroyed in onDestroyView. In between, it
 * calls back through the view methods to render the subscription, open links, report results or
 * close the dialog. The view binding exists only between onCreateView and onDestroyView. The
 * continue button gets its listener only after showSubscription has run.
 */
package app.zalmevex.android.screens.subscribenow

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import app.zalmevex.android.screens.profile.subscription.BillingService
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentSubscribeNowBinding

import com.google.android.material.snackbar.Snackbar

import org.koin.android.ext.android.inject
import org.threeten.bp.Period

class SubscribeNowFragment : DialogFragment(), SubscribeNowContract.View {
    private val presenter: SubscribeNowContract.Presenter by inject()
    private var _binding: FragmentSubscribeNowBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscribeNowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound after the view exists, so callbacks from the presenter can already reach the
        // binding.
        presenter.bind(this)

        binding.ivClose.setOnClickListener {
            presenter.close()
        }

        binding.tvTermsConditions.setOnClickListener {
            presenter.onTermsAndConditionsClicked()
        }

        binding.tvPrivacy.setOnClickListener {
            presenter.onPrivacyClicked()
        }
    }

    override fun dismissSelf() {
        // Allowing state loss lets the dismissal go through even after the state has been saved.
        dismissAllowingStateLoss()
    }

    override fun launchUrl(parse: Uri) {
        CustomTabsIntent.Builder().apply {
            setToolbarColor(Color.BLACK)
            build().launchUrl(requireContext(), parse)
        }
    }

    override fun showToast() {
        // context is null once the fragment is detached, and then no toast is shown.
        context?.let {
            Toast.makeText(it, R.string.sub_started, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showError(e: Throwable) {
        // A store connection failure gets its own message; any other throwable gets the generic
        // subscription error.
        val stringId = when (e) {
            is BillingService.ConnectionFailedException -> R.string.no_store_connection
            else -> R.string.error_sub
        }
        // Anchored on the parent of the terms text, so the binding must still be alive when this
        // is called.
        Snackbar.make(binding.tvTermsConditions.parent as View, stringId, Snackbar.LENGTH_SHORT)
                .show()
    }

    override fun showSubscription(subscription: BillingService.Subscription) {
        // Parsed for validation only; the value itself is not displayed
        Period.parse(subscription.period).months
        // Months count as 30 days, so "P1M" gives 30, while "P1W" and "P7D" give 7; a SKU without a
        // free trial has an empty period, which gives 0.
        val trialPeriod = subscription.trialPeriod.takeIf { it.isNotEmpty() }?.let { Period.parse(it).run { months * 30 + days } } ?: 0
        // Both values go into the format as strings, for example "30" and the price's toString().
        binding.tvPrice.text = String.format(getString(R.string.trial_and_monthly), trialPeriod.toString(), subscription.price.toString())

        binding.tvContinue.setOnClickListener {
            presenter.onSubcribeClicked(requireActivity())
        }

    }

    override fun getNavController(): NavController {
        return findNavController()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is torn down before the binding is cleared.
        presenter.onDestroy()
        _binding = null
    }

    override fun getTheme(): Int {
        return R.style.WallpaperStyle
    }
}
