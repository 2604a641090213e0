/*
 * Shows the login flow's country list in a RecyclerView and passes a tapped row to the injected
 * presenter. After inflation, onCreateViewFinished first attaches the adapter and then binds the
 * presenter, which during bind pushes the list back through showCountries. Closing the picker goes
 * through the activity's back handling.
 */
package app.zalmevex.android.screens.login.country_picker

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidcore.View.BaseFragment

import androidx.recyclerview.widget.ListAdapter

import app.zalmevex.android.screens.login.CountryPickerContract
import app.zalmevex.android.screens.login.LoginContract
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentCountryPickerBinding

import org.koin.android.ext.android.inject

class CountryPickerFragment: BaseFragment(), CountryPickerContract.View {
    override fun getViewId() = R.layout.fragment_country_picker
    override fun getAnalyticsScreenName() = "country_picker"

    private var _binding: FragmentCountryPickerBinding? = null
    /**
     * Non-null access to the binding, which throws if read before onCreateView has set it.
     */
    private val binding get() = _binding!!

    private val countryClickListener = object : CountryViewHolder.OnItemClickListener {
        override fun onItemClick(country: CountryPickerContract.CountryViewItem) {
            presenter.onCountryClick(country as LoginContract.Country)
        }
    }

    private val presenter: CountryPickerContract.Presenter by inject()

    /**
     * Built with the click listener when the fragment is constructed, so it exists before any view
     * does and can receive lists whenever the presenter calls.
     */
    val adapter: ListAdapter<CountryPickerContract.CountryViewItem, CountryViewHolder> = CountryAdapter(countryClickListener)

    override fun initListeners() {
    }

    override fun onClick(v: View?) {
    }

    override fun showCountries(countries: List<CountryPickerContract.CountryViewItem>) {
        adapter.submitList(countries)
    }

    override fun dismiss() {
        // Does nothing when the fragment is not attached to an activity.
        activity?.onBackPressed()
    }

    override fun onAttach(context: Activity) {
        super.onAttach(context)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCountryPickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateViewFinished() {
        binding.rvCountries.adapter = adapter
        // Binding comes last, so the list the presenter sends during bind arrives after the
        // adapter is on the RecyclerView.
        presenter.bind(this)
    }
}
