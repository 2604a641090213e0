/*
 * Shows one explore feature item. On view creation it subscribes to the view model's detail
 * stream, then fills in the header image, title, HTML body, an optional action button and a list
 * of content items. Clicks on content items go to course or instructor screens through navigation
 * actions. Button clicks go either to an in-app link handler or to a Custom Tab. The detail id is
 * read from the arguments bundle that createArguments builds; it is passed to the view model and
 * reported to analytics, and the subscription is disposed in onDestroy.
 */
package app.zalmevex.android.screens.explore.detail

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController
import androidcore.View.BaseFragment
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentExploreDetailBinding
import app.zalmevex.student.helper.NavigationHelper
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.disposables.Disposable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ExploreDetailFragment : BaseFragment() {
    companion object {
        const val FEATURE_ID = "FEATURE_ID"

        /**
         * Stores the id under FEATURE_ID, which getDetailId reads back; for example,
         * createArguments(42) leads to the view model being built with 42.
         */
        fun createArguments(id: Long): Bundle {
            val bundle = Bundle()
            bundle.putLong(FEATURE_ID, id)
            return bundle
        }
    }

    private var _binding: FragmentExploreDetailBinding? = null
    /**
     * This is a non-null view of _binding, valid only after onCreateView assigns it; any earlier
     * access throws.
     */
    private val binding
        get() = _binding!!

    /**
     * The view model is created lazily with the detail id as its parameter, so the arguments must
     * be set before viewModel is first used in onCreateView.
     */
    val viewModel: ExploreDetailViewModel by viewModel { parametersOf(getDetailId()) }

    lateinit var adapter: ContentAdapter

    val picasso: Picasso = get()

    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreDetailBinding.inflate(inflater, container, false)
        // Each emission runs bind again and replaces the whole screen content; errors are only
        // logged.
        disposable = viewModel.exploreDetail
            .subscribe({ exploreDetail ->
                bind(exploreDetail)
            }, { error -> bindError(error) })
        adapter = ContentAdapter()
        // Media clicks always pass isMusic = true; course and instructor clicks go to the
        // navigation methods below.
        adapter.onClickHandler = object : OnClickHandler {
            override fun onMediaClicked(id: Long, catId: Int, mediaType: String) {
                openMedia(id, catId, true, mediaType)
            }

            override fun onInstructorClicked(id: Long, courseCatId: Int) {
                openInstructor(id, courseCatId)
            }

            override fun onCourseClicked(id: Int, catId: Int) {
                showCourse(id, catId)
            }
        }
        binding.rvContents.adapter = adapter
        return binding.root
    }

    override fun onCreateViewFinished() {
    }

    override fun initListeners() {
    }

    override fun getViewId(): Int = 0

    override fun onClick(v: View?) {
    }

    override fun onResume() {
        super.onResume()
    }

    private fun bindError(error: Throwable) {
        Log.e("ExploreDetail", "Error:", error)
    }

    private fun bind(exploreDetail: ExploreDetail) {
        val imageInfo = exploreDetail.imageInfo
        // For an image that is 1600 wide and 900 high this gives "1600:900", which lets
        // ConstraintLayout size ivFeature before Picasso finishes loading.
        val ratio = "${imageInfo.width}:${imageInfo.height}"
        binding.ivFeature.updateLayoutParams<ConstraintLayout.LayoutParams> {
            dimensionRatio = ratio
        }
        picasso.load(imageInfo.imageUrl)
            .into(binding.ivFeature)
        binding.tvSubtitle.text = exploreDetail.title
        // CRLF breaks become <br> because HTML parsing collapses raw newlines. API 24 and newer
        // use the overload with flags; older versions use the deprecated overload.
        binding.tvDesc.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(
                    exploreDetail.body.replace("\r\n", "<br>"), // for 24 api and more
                    Html.FROM_HTML_MODE_LEGACY
                )
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(exploreDetail.body.replace("\r\n", "<br>"))
            }
        // When button is null, tvButton keeps its layout's default visibility.
        exploreDetail.button?.let { button ->
            showButton(button)
        }
        adapter.submitList(exploreDetail.content)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        binding.pwProfile.setOnClickListener {
            findNavController().navigate(R.id.action_item_explore_detail_to_item_profile)
        }
    }

    private fun showButton(button: ButtonData) {
        with(binding.tvButton) {
            visibility = View.VISIBLE
            text = button.title
            setOnClickListener {
                buttonClick(button)
            }
        }
    }

    /**
     * A non-empty action takes priority. An empty or null action falls back to url, and if url is
     * also null nothing happens. For example, action "" with a non-null url opens a Custom Tab.
     */
    private fun buttonClick(button: ButtonData) {
        button.action?.let {
            if(it.isNotEmpty()) {
                handleButtonAction(it)
            } else {
                button.url?.let {
                    handleUrl(it)
                }
            }
        } ?: run {
            button.url?.let {
                handleUrl(it)
            }
        }
    }

    private fun handleUrl(url: String) {
        // Opens the url with a black toolbar; Uri.parse does not validate the string.
        CustomTabsIntent.Builder()
            .apply {
                setToolbarColor(Color.BLACK)
            }
            .build()
            .launchUrl(requireContext(), Uri.parse(url))
    }

    private fun handleButtonAction(action: String) {
        // Wraps the action as a query parameter on a relative path, so the action "abc" becomes
        // "/?buttonAction=abc" for NavigationHelper.handleLink.
        val url = Uri.parse("/")
            .buildUpon()
            .appendQueryParameter("buttonAction", action)
            .build()
        NavigationHelper.handleLink(requireActivity(), url)
    }

    private fun showCourse(id: Int, courseCatId: Int) {
        // Only the course id is sent, under the key ARG_COURSE_ID.
        findNavController().navigate(R.id.action_item_explore_detail_to_courseDetailFragment, bundleOf(Pair("ARG_COURSE_ID", id)))
    }

    private fun openInstructor(id: Long, courseCatId: Int) {
        // The Long id is narrowed with toInt(), so ids above Int.MAX_VALUE wrap around.
        findNavController().navigate(R.id.action_item_explore_detail_to_instructorDetailFragment, bundleOf(Pair("INSTRUCTOR_ID", id.toInt())))
    }

    private fun openMedia(id: Long, catId: Int, isMusic: Boolean, mediaType: String) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops detail emissions from reaching a destroyed fragment.
        disposable?.dispose()
    }

    override fun getAnalyticsScreenName(): String = "featuredetail"

    /**
     * Reports the detail id as text, for example "42".
     */
    override fun getAnalyticInfo() = Pair("featureDetail", getDetailId().toString())

    /**
     * Gives -1 when there are no arguments; Bundle.getLong returns 0 if the arguments exist but
     * lack the key.
     */
    private fun getDetailId() = arguments?.getLong(FEATURE_ID) ?: -1L
}
