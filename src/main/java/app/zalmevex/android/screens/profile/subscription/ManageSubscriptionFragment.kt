/*
 * Shows a subscription's title and description and lets the user open the store's subscription
 * page or go back. The presenter fills the screen: once the binding exists, the fragment hands
 * itself to the presenter, which calls bind with a SubscriptionInfo.
 */
package app.zalmevex.android.screens.profile.subscription

import android.os.Bundle
import android.view.View

import androidcore.Extensions.gone
import androidcore.Extensions.visible
import androidcore.View.BaseFragment

import androidx.navigation.fragment.findNavController

import app.zalmevex.android.network.models.domain.SubscriptionInfo
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentManageSubscriptionBinding

import org.koin.android.ext.android.inject

class ManageSubscriptionFragment: BaseFragment(), ManageSubscriptionContract.View {

    override fun getViewId() = R.layout.fragment_manage_subscription

    private val presenter: ManageSubscriptionContract.Presenter by inject()

    private var _binding: FragmentManageSubscriptionBinding? = null
    /**
     * Throws if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!

    override fun getAnalyticsScreenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentManageSubscriptionBinding.bind(view)
        // Must follow the binding assignment, because the presenter may call bind(info), which
        // reads binding.
        presenter.bind(this)

        binding.tvButton.setOnClickListener { presenter.onManageButtonClicked() }
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
    }

    override fun bind(info: SubscriptionInfo) {
        binding.tvTitle.text = info.title
        binding.tvDesc.text = info.description
        // The manage button is shown only when showButton is true.
        if (info.showButton) binding.tvButton.visible() else binding.tvButton.gone()
    }
}
