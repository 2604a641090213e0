/*
 * Final onboarding page with two ways out. One click listener starts the login screen and the
 * other starts language selection, both through NavigationHelper.
 */
package app.zalmevex.android.screens.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentOnboarding6Binding
import app.zalmevex.student.helper.NavigationHelper

class Onboarding6 : Fragment(R.layout.fragment_onboarding_6) {
    private lateinit var binding: FragmentOnboarding6Binding

    /**
     * Because this override inflates the binding, the returned view comes from here rather than
     * from the layout id given to the constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOnboarding6Binding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireActivity runs at click time and throws if the fragment is no longer attached.
        binding.tvNoSignup.setOnClickListener { NavigationHelper.startLanguageSelection(requireActivity(), null, true) }
        binding.tvSignup.setOnClickListener {
            NavigationHelper.startLoginActivity(requireActivity())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
