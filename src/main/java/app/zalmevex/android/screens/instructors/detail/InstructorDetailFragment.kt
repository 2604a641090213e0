/*
 * Shows an instructor's profile screen and acts as the passive view for an injected presenter.
 * Once the view exists it binds the layout, passes the instructor id from its arguments to the
 * presenter, and receives name, counts, rating, follow state, video and errors back through the
 * show callbacks. When the presenter calls prepareInstructorData, it builds a two-page pager with
 * tabs and forwards each child page's events back to the presenter. Every view callback depends on
 * the binding, which exists only between onViewCreated and onDestroyView; onDestroyView also tells
 * the presenter to stop.
 */
package app.zalmevex.android.screens.instructors.detail

import android.os.Bundle
import android.view.View
import androidcore.Extensions.invisible
import androidcore.Extensions.visible
import androidcore.Utils.Utils
import androidcore.View.BaseFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.zalmevex.android.errordialog.ErrorDialog
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.android.screens.instructors.detail.about.InstructorAboutFragment
import app.zalmevex.android.screens.instructors.detail.about.InstructorCoursesFragment
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentInstructorDetailBinding
import app.zalmevex.student.helper.NavigationHelper
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import it.sephiroth.android.library.xtooltip.ClosePolicy
import it.sephiroth.android.library.xtooltip.Tooltip
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

class InstructorDetailFragment : BaseFragment(), InstructorDetailContract.View {
    override fun getViewId(): Int = R.layout.fragment_instructor_detail
    override fun getAnalyticsScreenName(): String? = null

    private val presenter: InstructorDetailContract.Presenter by inject()

    /**
     * Null outside the view's lifetime, which lets delayed work such as the tooltip detect that
     * the view is gone.
     */
    private var _binding: FragmentInstructorDetailBinding? = null

    override fun initListeners() {
    }

    override fun onClick(v: View?) {
    }

    override fun onCreateViewFinished() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any access through binding throws, so callbacks that arrive later fail
        // instead of touching a dead view.
        _binding = null
        presenter.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentInstructorDetailBinding.bind(view)
        // The binding is assigned before this call because the presenter's show callbacks read it
        // through the non-null getter.
        presenter.bindWithData(this, getInstructorId())
        binding.tvFollowerCount
            .clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                presenter.toggleFollow()
            }
    }

    override fun prepareInstructorData(aboutData: InstructorDetailContract.InstructorAboutData, courses: HighlightedCourses?) {
        // A new adapter is built on each call: position 0 is courses and 1 is about, and any other
        // position throws.
        val adapter = object : FragmentStateAdapter(this@InstructorDetailFragment) {
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> InstructorCoursesFragment().apply {
                        arguments = bundleOf(
                            "ARG_COURSES" to if (courses != null) {
                                ArrayList(courses.courses)
                            } else {
                                arrayListOf()
                            }
                        )
                        // The callbacks are set on the new instance rather than placed in the
                        // bundle, and they send child-page events to this fragment's presenter.
                        onPrivateLessonRequested = {
                            presenter.onPrivateLessonRequested()
                        }
                        onCourseSelected = {
                            presenter.onCouseSelected(it)
                        }
                    }
                    1 -> InstructorAboutFragment().apply {
                        arguments = bundleOf(
                            "KEY_INSTRUCTOR" to aboutData
                        )
                        onCommentsClickListener = {
                            presenter.onViewCommentsClicked()
                        }
                        onLinkClicked = { uri ->
                            presenter.onLinkClicked(uri)
                        }
                    }
                    else -> throw IllegalArgumentException("$position is not defined for this adapter")
                }
            }
        }
        binding.vp2AboutCourses.apply {
            // The pager does not save or restore its own state, so after recreation its pages come
            // from whatever adapter is set next.
            isSaveEnabled = false
            this.adapter = adapter
        }
        TabLayoutMediator(binding.tabTop, binding.vp2AboutCourses) { tab, position ->
            when (position) {
                0 -> {
                    tab.setText(R.string.instructor_courses)
                }
                else -> {
                    tab.setText(R.string.instructor_about)
                }
            }
            binding.vp2AboutCourses.setCurrentItem(tab.position, true)
        }.attach()
        binding.pwProfile.setOnClickListener {
            findNavController().navigate(R.id.item_profile)
        }
        binding.ivShare.setOnClickListener {
            presenter.onShareClick()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun getInstructorId(): Int {
        // Throws when arguments are missing; a missing key yields 0, the default of Bundle.getInt.
        return arguments?.getInt("INSTRUCTOR_ID")!!
    }

    /**
     * Throws if it is used before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentInstructorDetailBinding
        get() = _binding!!

    override fun goToLogin() {
        // When the fragment has no context, nothing happens.
        context?.let {
            NavigationHelper.startLoginActivity(it)
        }
    }

    override fun showInstructorName(name: String) {
        binding.tvPageTitle.text = name
    }

    override fun showFollowing(following: Boolean) {
        binding.tvFollowerCount.isActivated = following
    }

    override fun showStudentCount(count: Int) {
        binding.tvStudentCount.text = "$count"
    }

    override fun showRating(rating: Float) {
        // A rating of exactly 0 counts as not enough ratings, so the label is hidden and the
        // placeholder shown. Otherwise it is rounded half-up to one decimal, for example 4.25
        // becomes "4.3", with the separator following the default locale. The rating bar receives
        // the value in both cases.
        if (rating != 0F) {
            binding.tvRating.visible()
            binding.tvRating.text = String.format("%.1f", rating)
            binding.tvNotEnoughRating.invisible()
        } else {
            binding.tvRating.invisible()
            binding.tvNotEnoughRating.visible()
        }
        binding.rbRating.rating = rating
    }

    override fun showFollowerCount(count: Int) {
        binding.tvFollowerCount.text = "$count"
    }

    /**
     * findNavController throws IllegalStateException when this fragment is not hosted by
     * navigation.
     */
    override fun getNavController(): NavController = findNavController()

    override fun showTooltip() {
        // Shown one second later and tied to this view's lifetime; if the view is destroyed first,
        // the hint is skipped.
        requireView().postDelayed({
            if (_binding == null) return@postDelayed
            // The tooltip sits below the follower count inside clContainer, with its width capped
            // at 156dp converted to pixels. A touch anywhere closes it and is consumed.
            Tooltip.Builder(requireContext())
                .anchor(binding.tvFollowerCount, 0, 0, false)
                .text(getString(R.string.follow_instructor))
                .arrow(true)
                .styleId(R.style.TooltipWhiteBackground)
                .maxWidth(Utils.dp(156, requireContext()).toInt())
                .floatingAnimation(Tooltip.Animation.DEFAULT)
                .closePolicy(ClosePolicy.TOUCH_ANYWHERE_CONSUME)
                .fadeDuration(300)
                .create()
                .show(binding.clContainer, Tooltip.Gravity.BOTTOM, false)
        }, 1000)
    }

    override fun handleVideoWidget(coverImage: String?, video: String?) {
        binding.vwVideo.setData(video, coverImage)
    }

    override fun showError(throwable: Throwable) {
        // The throwable is not used, and every error shows the same dialog under a fixed tag.
        ErrorDialog().show(childFragmentManager, "ERROR")
    }

    override fun getAnalyticInfo(): Pair<String, String> {
        // Pairs a fixed screen label with the instructor id as text, so it has the same
        // preconditions as getInstructorId.
        return Pair("instructorProfile", getInstructorId().toString())
    }
}
