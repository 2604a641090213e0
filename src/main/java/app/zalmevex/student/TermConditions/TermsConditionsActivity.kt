/*
 * Loads the terms page from the backend and lists its entries. onCreate sets the binding and then
 * calls onCreateFinished itself. That method subscribes to the view model's results, sets up the
 * toolbar, and only then requests the page with the stored access token. Progress shows while
 * loading and hides on success or error.
 */
package app.zalmevex.student.TermConditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidcore.Extensions.showToast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.zalmevex.android.network.models.domain.PageContentDomain.PageSettingsDomain
import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ActivityTermConditionsBinding
import app.zalmevex.student.databinding.ItemTermConditionsBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the terms and conditions page as a list of title and description rows.
 */
class TermsConditionsActivity : CommonBaseActivity() {

    /**
     * Provided by termsConditionsModule through Koin's viewModel delegate, so it survives
     * configuration changes.
     */
    private val termsConditionsViewModel: TermsConditionsViewModel by viewModel()
    private lateinit var binding: ActivityTermConditionsBinding

    /**
     * Null because the view binding sets the content view in onCreate.
     */
    override fun getContentViewId(): Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermConditionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        onCreateFinished(savedInstanceState)
    }

    /**
     * The name CommonBaseActivity reports on each resume.
     */
    override fun getAnalyticsScreenName(): String = "Terms Conditions"

    override fun onCreateFinished(savedInstance: Bundle?) {
        initObserver()
        setToolbarSettings()
        getTermsConditionsPage()
    }

    override fun initListeners() {}

    private fun setToolbarSettings() {
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        binding.toolbar.ivBackButton.setOnClickListener {
            // Back goes through onBackPressed, the same path as the system back button.
            onBackPressed()
        }
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(R.string.pref_toc_title)
    }

    private fun initObserver() {
        termsConditionsViewModel.termsConditionsContentDataGetter.observe(this) {
            it.onLoading {
                showProgress()
            }.onSuccess {
                hideProgress()
                // The layout manager and adapter are replaced on each success, so a second result
                // rebuilds the list from scratch.
                binding.rvTermConditions.layoutManager = LinearLayoutManager(this)
                // filterNotNull drops null entries, so a page of three entries with one null shows
                // two rows.
                binding.rvTermConditions.adapter = TermsConditionsAdapter(it.filterNotNull())
            }
        }
        termsConditionsViewModel.errorLiveData.observe(this) {
            // An error also ends the progress shown by onLoading, then shows the error text as a
            // toast.
            hideProgress()
            showToast(message = it.error)
        }
    }

    private fun getTermsConditionsPage() {
        // The token is read at request time, so a changed token is used on the next visit.
        termsConditionsViewModel.getTermsConditionsContent(ZalmeVexApplication.clientPreferences.accessToken, TERMS_CONDITIONS_PAGE_CODE)
    }

    /**
     * One row per page entry: content is the title and subContent1 the description, as the help
     * page uses them for question and answer.
     */
    private class TermsConditionsAdapter(private val terms: List<PageSettingsDomain>) :
        RecyclerView.Adapter<TermsConditionsAdapter.ViewHolder>() {

        class ViewHolder(val binding: ItemTermConditionsBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(ItemTermConditionsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        /**
         * One row per entry passed in; an empty page shows an empty list.
         */
        override fun getItemCount(): Int = terms.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.tvTermTitle.text = terms[position].content
            holder.binding.tvTermDescription.text = terms[position].subContent1
        }
    }

    companion object {
        // The help page (FAQ) is page 3; the terms page is assumed to be page 1.
        private const val TERMS_CONDITIONS_PAGE_CODE = 1
    }
}
