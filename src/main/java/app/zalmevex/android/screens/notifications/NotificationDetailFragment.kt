/*
 * Shows a single notification. The fragment reads the id from its arguments and hands it to a
 * Koin-built view model. Once the view exists, it binds the layout and observes the view model's
 * detail LiveData. Each detail fills the sent time, title and body, and may reveal a continue
 * button. Tapping that button either opens a web link in a Custom Tab or builds a query-only URI
 * for the app's navigation helper. The file also holds the conversion from the network detail DTO
 * to the domain model.
 */
package app.zalmevex.android.screens.notifications

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidcore.Extensions.visible
import androidcore.View.BaseFragment
import androidx.browser.customtabs.CustomTabsIntent
import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationDetailDomainModel
import app.zalmevex.android.network.models.network.NotificationDto.NotificationDetailDto
import app.zalmevex.android.screens.main.MainActivity
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentNotificationDetailBinding
import app.zalmevex.student.helper.NavigationHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class NotificationDetailFragment : BaseFragment() {

    var _binding: FragmentNotificationDetailBinding? = null
    /**
     * Throws if read before `onCreateViewFinished` has assigned `_binding`.
     */
    val binding get() = _binding!!

    companion object {
        private const val NOTIFICATION_ID = "NOTIFICATION_ID"

        /**
         * Use this factory rather than the constructor, because the view model reads its id from
         * these arguments.
         */
        fun newInstance(notificationId: Long): NotificationDetailFragment = NotificationDetailFragment().apply {
            arguments = Bundle().apply {
                putLong(NOTIFICATION_ID, notificationId)
            }
        }
    }

    val notificationDetailViewModel: NotificationDetailViewModel by viewModel {
        // Without arguments the view model is asked for notification 0.
        val notificationId = arguments?.getLong(NOTIFICATION_ID) ?: 0L
        parametersOf(notificationId)
    }

    val notificationDateFormatter: INotificationDateFormatter by inject()

    override fun getViewId(): Int = R.layout.fragment_notification_detail

    override fun getAnalyticsScreenName(): String = "Notification Detail"

    override fun setExitTransition(transition: Any?) {
        super.setExitTransition(transition)
    }

    lateinit var linkHandler: NotificationLinkHandler

    override fun initListeners() {
    }

    override fun onClick(v: View?) {
    }

    override fun onCreateViewFinished() {
        // Binds to the already inflated view from `getViewId`, so it must run after view creation.
        _binding = FragmentNotificationDetailBinding.bind(requireView())
        binding.ivBackButton.setOnClickListener { activity?.onBackPressed() }

        binding.tvTitle.visible()
        binding.tvTitle.text = getString(R.string.notification)
        // The cast requires the host activity to be `MainActivity`; any other host throws here.
        linkHandler = NotificationLinkHandler(requireActivity() as MainActivity)
        notificationDetailViewModel.notificationDetail.observe(this) { notificationDetail ->
            if (notificationDetail == null) return@observe
            binding.tvSentTime.text = notificationDateFormatter.formatDateTime(notificationDetail.sentTime)
            binding.tvNotificationTitle.text = notificationDetail.title
            binding.tvBody.text = notificationDetail.body
            // The continue button is only made visible here and gets its click handler from the
            // latest detail.
            if (notificationDetail.isButtonExist) {
                binding.tvContinue.apply {
                    visibility = View.VISIBLE
                    text = notificationDetail.buttonText
                    setOnClickListener {
                        handleInternalLink(notificationDetail)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * A `"LINK"` action opens `detail.link` and stops; a null link does nothing.
     */
    private fun handleInternalLink(detail: NotificationDetailDomainModel) {
        if (detail.buttonAction == "LINK") {
            detail.link?.let {
                handleUrl(it)
            }
            return
        }
        // Other actions are routed through the app's internal link handling
        val uri = Uri.parse("/").buildUpon().appendQueryParameter("buttonAction", detail.buttonAction)
            .appendQueryParameter("id", detail.id.toString())
            .appendQueryParameter("instructorId", detail.instructorId.toString())
            .appendQueryParameter("courseCatId", detail.courseCatId.toString()).build()
        // For example, action "COURSE" with id 5, instructor 7 and category 2 produces
        // "/?buttonAction=COURSE&id=5&instructorId=7&courseCatId=2". If the fragment is detached,
        // it returns without navigating.
        NavigationHelper.handleLink(activity ?: return, uri)
    }

    fun handleUrl(url: String) {
        val intent = CustomTabsIntent.Builder().apply {
            setToolbarColor(Color.BLACK)
        }.build()
        // The Custom Tab is launched only while the fragment still has a context.
        context?.let { intent.launchUrl(it, Uri.parse(url)) }
    }

}

/**
 * Ids arrive as strings and are converted with `toLongOrNull`, so a null or non-numeric value such
 * as "abc" becomes 0L. The argument order must match the domain model's constructor.
 */
internal fun NotificationDetailDto.parse(): NotificationDetailDomainModel = NotificationDetailDomainModel(
    sentTime, title, body, isButtonExist, buttonColor, buttonText,
    data.id?.toLongOrNull() ?: 0L, data.sessionId?.toLongOrNull() ?: 0L,
    data.courseCatId?.toLongOrNull() ?: 0L, data.instructorId?.toLongOrNull() ?: 0L, buttonAction,
    data.link
)
