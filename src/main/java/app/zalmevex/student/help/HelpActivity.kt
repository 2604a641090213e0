/*
 * Shows a help screen whose question list comes from HelpViewModel, with a toolbar back button and
 * a contact button that opens an email app. onCreate inflates the binding and sets it as the
 * content view itself, then calls onCreateFinished. That method attaches observers, sets up the
 * toolbar and only then asks the view model for content using the stored access token. Loading
 * shows progress. Success hides it and builds the list. A value on errorLiveData hides progress
 * and shows a toast.
 */
package app.zalmevex.student.help

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidcore.Extensions.showToast
import androidcore.Interface.ItemOnClick

import androidx.recyclerview.widget.LinearLayoutManager

import app.zalmevex.android.network.models.domain.PageContentDomain.PageSettingsDomain
import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ActivityHelpBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

class HelpActivity : CommonBaseActivity() {

    private val helpViewModel: HelpViewModel by viewModel()
    private lateinit var binding: ActivityHelpBinding

    /**
     * Returning null leaves content setup to onCreate, which uses the view binding instead of a
     * layout id.
     */
    override fun getContentViewId(): Int? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This must follow setContentView because the steps it triggers touch views held by
        // binding.
        onCreateFinished(savedInstanceState)
    }

    override fun getAnalyticsScreenName(): String {
        return "Help"
    }

    override fun onCreateFinished(savedInstance: Bundle?) {
        initObserver()
        setToolbarSettings()
        getTermsConditionsPage()
    }

    /**
     * The recipient and subject are fixed, and the subject comes from a string resource.
     */
    override fun initListeners() {
        binding.btnContactUs.setOnClickListener {
            val emailAddress = "support@helpdesk.example"
            val emailSub = getString(R.string.mail_title)
            val emailBody = ""
            sendEmail(emailAddress, emailSub, emailBody)
        }
    }

    private fun setToolbarSettings() {
        binding.toolbar.ivBackButton.visibility = View.VISIBLE
        binding.toolbar.ivBackButton.setOnClickListener {
            onBackPressed()
        }
        binding.toolbar.tvTitle.visibility = View.VISIBLE
        binding.toolbar.tvTitle.text = getString(R.string.help_screen_title)
    }

    private fun initObserver() {
        // Only loading and success are handled here; failures reach the screen through
        // errorLiveData below.
        helpViewModel.helpContentDataGetter.observe(this) {
            it.onLoading {
                showProgress()
            }.onSuccess {
                hideProgress()
                setHelpQuestions(it)
            }
        }
        helpViewModel.errorLiveData.observe(this) {
            hideProgress()
            showToast(message = it.error)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    private fun getTermsConditionsPage() {
        helpViewModel.getTermsConditionsContent(ZalmeVexApplication.clientPreferences.accessToken)
    }

    /**
     * Each call creates a new layout manager and adapter, so any expanded row is reset when
     * content arrives again. The click callback is empty, and expanding rows is handled inside
     * HelpAdapter.
     */
    fun setHelpQuestions(helpQuestion: List<PageSettingsDomain>) {

        val itemClick = object : ItemOnClick {
            override fun onItemClick(v: View, position: Int) {

            }
        }
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvHelp.let {
            it.layoutManager = linearLayoutManager
        }
        binding.rvHelp.adapter = HelpAdapter(helpQuestion, itemClick)
    }

    private fun sendEmail(recipient: String, subject: String, message: String) {
        val mailto = "mailto:$recipient"
        // ACTION_SENDTO with a mailto URI limits the choice to email apps. If none is installed,
        // the exception is caught and the tap has no effect.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse(mailto)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        try {
            startActivity(emailIntent)
        } catch (e: ActivityNotFoundException) {

        }
    }
}
