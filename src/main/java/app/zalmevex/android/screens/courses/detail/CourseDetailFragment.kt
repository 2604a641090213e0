/*
 * Shows a group course's profile and drives its single action button on behalf of the presenter.
 * onViewCreated binds the layout, wires every tap to the presenter, then binds the presenter with
 * the course id from the arguments. The presenter calls back with the detail data, the loading
 * state, the button state and the popups to show. Dialogs run on the child fragment manager, and
 * the presenter reaches navigation through navController.
 */
package app.zalmevex.android.screens.courses.detail

import android.os.Bundle
import android.view.View
import androidcore.Extensions.gone
import androidcore.Extensions.visible
import androidcore.View.BaseFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.zalmevex.android.errordialog.ErrorDialog
import app.zalmevex.android.network.models.domain.course.ButtonState
import app.zalmevex.android.network.models.domain.course.GroupCourseProfile
import app.zalmevex.android.screens.explore.detail.ContentAdapter
import app.zalmevex.android.screens.explore.detail.OnClickHandler
import app.zalmevex.android.screens.reservations.CancelReservationConfirmationDialog
import app.zalmevex.android.screens.reservations.ReservationCancelledDialogFragment
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentCourseDetailBinding
import app.zalmevex.student.helper.NavigationHelper
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class CourseDetailFragment : BaseFragment(), CourseDetailContract.View {

    private var _binding: FragmentCourseDetailBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private val presenter: CourseDetailContract.Presenter by inject()

    /**
     * Built with the fragment, so it outlives each view. Course and instructor taps go to the
     * presenter, while media taps are ignored.
     */
    private val adapter: ContentAdapter = ContentAdapter().apply {
        onClickHandler = object : OnClickHandler {
            override fun onCourseClicked(id: Int, catId: Int) = presenter.onCourseClicked(id)

            override fun onMediaClicked(id: Long, catId: Int, mediaType: String) {}

            // The Long id is narrowed with toInt, which keeps only its low 32 bits.
            override fun onInstructorClicked(id: Long, courseCatId: Int) = presenter.onInstructorClicked(id.toInt())
        }
    }

    /**
     * findNavController throws when this fragment is not inside a navigation host.
     */
    override val navController: NavController?
        get() = findNavController()

    override fun getViewId(): Int = R.layout.fragment_course_detail

    override fun getAnalyticsScreenName(): String? = null

    /**
     * Reads the course id, so it throws when the fragment has no arguments.
     */
    override fun getAnalyticInfo(): Pair<String, String> = Pair("groupCourseProfile", getCourseId().toString())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCourseDetailBinding.bind(view)
        // presenter.bind comes last, because the presenter's callbacks write to the binding and
        // rely on the listeners set up here.
        binding.rvContent.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.pwProfile.setOnClickListener { findNavController().navigate(R.id.item_profile) }
        binding.ivMore.setOnClickListener { presenter.onMoreClicked() }
        binding.tvContinue.setOnClickListener { presenter.onContinueClicked() }
        binding.commentsWidget.setOnShowAllClicked { presenter.onShowAllClicked() }
        presenter.bind(this, getCourseId())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached first, so a late result finds no view instead of a null binding.
        presenter.onDestroy()
        _binding = null
    }

    /**
     * Throws when the fragment was opened without arguments; a missing key yields 0.
     */
    private fun getCourseId() = arguments?.getInt(CourseDetailContract.KEY_COURSE_ID)!!

    override fun showDetailData(detail: GroupCourseProfile) {
        // Name and surname joined by a space, used both for the label and for the instructor
        // widget.
        val instructorName = "${detail.instructorName} ${detail.instructorSurname}"
        Glide.with(this).load(detail.coursePicture).into(binding.ivCover)
        binding.tvCategory.text = detail.courseCatTitle
        // Day number, full month name and full weekday name in the device locale, taken from the
        // same start time as the HH:mm below.
        binding.tvDate.text = DateTimeFormatter.ofPattern("d MMMM EEEE", Locale.getDefault()).format(detail.courseStartDateTime)
        binding.tvTime.text = getString(
            R.string.course_time_and_duration,
            DateTimeFormatter.ofPattern("HH:mm", Locale.getDefault()).format(detail.courseStartDateTime),
            detail.duration
        )
        binding.tvLanguage.text = detail.contentLanguage
        binding.tvFavs.text = "${detail.likeScore}"
        binding.rbRating.rating = detail.avgRating
        // One decimal in the default locale, rounding half up: a rating of 4.26 shows as 4.3.
        binding.tvRating.text = String.format("%.1f", detail.avgRating)
        binding.tvAboutText.text = detail.about
        binding.tvInstructorName.text = instructorName
        binding.iwInstructor.setData(
            detail.instructorPicture,
            instructorName,
            detail.totalMemberTeached,
            detail.instructorOverallRankScore,
            detail.instructorAbout
        )
        // Set again on every load, so the tap opens the instructor of the latest detail.
        binding.iwInstructor.onInstructorClicked = { presenter.onInstructorClicked(detail.instructorId) }
        binding.vwVideo.setData(detail.video, detail.videoPreview)
        // Covers both a null comments object and an empty list; the widget and its label are
        // hidden or shown together.
        if (detail.comments?.comments.isNullOrEmpty()) {
            binding.commentsWidget.gone()
            binding.tvCommentsLabel.gone()
        } else {
            binding.commentsWidget.visible()
            binding.tvCommentsLabel.visible()
            binding.commentsWidget.showComments(detail.comments)
        }
        adapter.submitList(detail.contentList)
    }

    override fun setPageTitle(title: String) {
        binding.tvPageTitle.text = title
    }

    override fun showMore(moreData: MoreButtonBottomSheetFragment.MoreData) {
        MoreButtonBottomSheetFragment.newInstance(moreData).show(childFragmentManager, "MORE")
    }

    override fun showReservationCancelledPopup() {
        ReservationCancelledDialogFragment().show(childFragmentManager, "Cancelled")
    }

    override fun showCancelReservationPopup() {
        val dialog = CancelReservationConfirmationDialog()
        // Confirming in the dialog hands off to the presenter, which performs the cancellation.
        dialog.onCancelReservationClicked = { presenter.onCancelReservationConfirmed() }
        dialog.show(childFragmentManager, "CNFRM")
    }

    override fun animateButtonToSuccess() {
        // Switches to the cancel state first, then fades the check mark in from fully transparent.
        showCancelReservationButton()
        binding.ivCheck.alpha = 0f
        binding.ivCheck.animate().alpha(1f).start()
    }

    override fun lockContinueButton() {
        // Stays disabled until showReserveNow or showCancelReservationButton enables it again.
        binding.tvContinue.isEnabled = false
    }

    override fun openLoginPage() {
        // Does nothing when the fragment has no context, for example after it is detached.
        context?.let { NavigationHelper.startLoginActivity(it) }
    }

    override fun disableButton(buttonState: ButtonState) {
        binding.ivCheck.gone()
        binding.tvContinue.isEnabled = false
        // CLASS_FULL gets its own text; every other disabled state shows the no-reservation text.
        binding.tvContinue.setText(
            if (buttonState == ButtonState.CLASS_FULL) R.string.class_is_full else R.string.course_no_reservation
        )
    }

    override fun showError(throwable: Throwable) {
        // The throwable is not shown; every error opens the same dialog.
        ErrorDialog().show(childFragmentManager, "ERROR")
    }

    override fun showCancelReservationButton() {
        binding.ivCheck.visible()
        binding.tvContinue.isEnabled = true
        binding.tvContinue.setText(R.string.cancel_reservation_button)
    }

    override fun showReserveNow() {
        binding.ivCheck.gone()
        binding.tvContinue.isEnabled = true
        binding.tvContinue.setText(R.string.course_reserve_now)
    }

    override fun showLoading() {
        // Does nothing when progressBar is null.
        progressBar?.show()
    }

    override fun dismissLoading() {
        progressBar?.dismiss()
    }
}
