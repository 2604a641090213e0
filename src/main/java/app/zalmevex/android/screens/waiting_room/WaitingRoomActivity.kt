/*
 * Runs a class waiting room screen whose state is decided by an injected presenter and shown by
 * this activity through the WaitingRoomContract.View methods. onCreate registers the permission
 * launcher, inflates the layout, binds the presenter and forwards button and toolbar taps to it;
 * from then on the presenter pushes button styles, message texts, progress, participants, course
 * details, sponsor content and prerequisites back through the show and hide methods. Permission
 * handling is a loop: the presenter checks hasPermissions, asks through requestPermission, and
 * gets onPermissionGranted when the user accepts. The presenter reaches the meeting-specific view
 * model through waitingRoomViewModel.
 */
package app.zalmevex.android.screens.waiting_room

import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidcore.Extensions.showToast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.screens.subscribenow.SubscribeNowFragment
import app.zalmevex.student.R
import app.zalmevex.student.Zoom.ZoomStartMeetingHelper
import app.zalmevex.student.databinding.ActivityWaitingRoomBinding
import app.zalmevex.student.helper.NavigationHelper
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.activityScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

class WaitingRoomActivity : FragmentActivity(), WaitingRoomContract.View, AndroidScopeComponent {


    /**
     * Activity-bound Koin scope required by AndroidScopeComponent; it lives and closes with this
     * activity.
     */
    override val scope: Scope by activityScope()

    private val presenter: WaitingRoomContract.Presenter by inject()
    private val zoomStartMeetingHelper: ZoomStartMeetingHelper by inject()
    /**
     * The factory lambda runs only on first access of viewModel, so the intent must already be set
     * by then; the meeting id is passed as the single parameter.
     */
    private val viewModel: WaitingRoomViewModel by viewModel {
        // The meeting id comes from the "MEETINGID" extra as a string; "123" gives 123L, while a
        // missing extra or a non-numeric value such as "abc" falls back to the fixed default.
        val course = intent?.extras?.getString("MEETINGID")?.toLongOrNull() ?: 929L
        parametersOf(course)
    }

    /**
     * Must be assigned in onCreate, because the Activity Result API only allows registration
     * before the activity reaches STARTED.
     */
    lateinit var requestPermissionLauncher: ActivityResultLauncher<String>


    private lateinit var binding: ActivityWaitingRoomBinding

    /**
     * Shared styling for the main button: an icon id of 0 clears that icon, enabled is applied to
     * the text view, and the text color is set to white in every state.
     */
    private fun setButtonState(
        backgroundDrawable: Int,
        title: Int,
        enabled: Boolean,
        leftIcon: Int = 0,
        rightIcon: Int = 0 // Default to no icon
    ) {
        // Set the background drawable
        binding.llButton.background = ResourcesCompat.getDrawable(
            binding.llButton.resources, backgroundDrawable, null
        )

        // Set the left icon if provided; otherwise, set to null
        binding.ivDrawableLeft.setImageDrawable(
            if (leftIcon != 0) ResourcesCompat.getDrawable(
                binding.ivDrawableLeft.resources, leftIcon, null
            ) else null
        )

        // Set the right icon if provided; otherwise, set to null
        binding.ivDrawableRight.setImageDrawable(
            if (rightIcon != 0) ResourcesCompat.getDrawable(
                binding.ivDrawableRight.resources, rightIcon, null
            ) else null
        )

        // Set the text and state
        binding.tvButton.text = binding.tvButton.context.getString(title)
        binding.tvButton.isEnabled = enabled
        binding.tvButton.setTextColor(Color.WHITE)
    }

    override fun openMeeting(meetingId: String, sessionId: String) {
        // The session type is always passed as the literal "group" alongside the meeting and
        // session ids.
        NavigationHelper.startGroupLiveMeetingActivity(this, meetingId, "group", sessionId)
    }

    override fun showFullButton() {
        setButtonState(
            backgroundDrawable = R.drawable.disabled_button,
            title = R.string.class_is_full,
            enabled = false,
            leftIcon = 0, rightIcon = 0
        )
    }

    override fun showNotAvailableButton() {
        setButtonState(
            backgroundDrawable = R.drawable.disabled_button,
            title = R.string.not_available,
            enabled = false,
            leftIcon = 0,
            0
        )
    }

    /**
     * Gives the same look as showLoginButton: green background, enabled, with a lock icon on the
     * right.
     */
    override fun showSubscribeButton() {
        setButtonState(
            backgroundDrawable = R.drawable.ic_btn_green_new,
            title = R.string.join_class,
            enabled = true,
            leftIcon = 0,
            rightIcon = R.drawable.lock
        )
    }

    override fun showRetryError(message: String?) {
        // Shows a fixed retry string; the message argument is not displayed.
        showToast(getString(R.string.retry))
    }

    override fun requestPermission(requestedPermission: String) {
        requestPermissionLauncher.launch(requestedPermission)
    }

    override fun hasPermissions(readPhoneState: String): Boolean {
        // True only when the system reports PERMISSION_GRANTED for the given permission name.
        return (ContextCompat.checkSelfPermission(
            this,
            readPhoneState
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun hideParticipants() {
        binding.pwParticipants.setVisibility(View.GONE)
        binding.tvParticipantTitle.setVisibility(View.GONE)
        binding.vParticipantLine.setVisibility(View.GONE)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a grant is forwarded to the presenter; a denial produces no call here.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { isGranted ->
            if (isGranted) {
                presenter.onPermissionGranted()
            }
        }

        // The binding is created and set before presenter.bind, since the presenter may call view
        // methods that touch binding right away.
        binding = ActivityWaitingRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        presenter.bind(this)
        // Clicks are delivered to the presenter in every button state, and the presenter decides
        // what a click means.
        binding.llButton.setOnClickListener {
            presenter.onButtonClicked()
        }
        binding.toolbar.setNavigationOnClickListener {
            // Navigating back simply closes this screen.
            finish()
        }
    }


    override fun showParticipants(avatars: List<String>, totalCount: Int) {
        // avatars holds the images to draw, while totalCount is passed separately so the widget
        // can show a total larger than the list.
        binding.pwParticipants.setItems(avatars, totalCount)
    }

    override fun showPleaseWaitingButton() {
        setButtonState(
            backgroundDrawable = R.drawable.disabled_button,
            title = R.string.please_wait,
            enabled = false,
            leftIcon = 0,
            rightIcon = 0
        )
    }

    override fun showJoinButton() {
        setButtonState(
            backgroundDrawable = R.drawable.ic_btn_green_new,
            title = R.string.join_class,
            enabled = true,
            leftIcon = 0,
            rightIcon = 0

        )
    }

    override fun showLoginText() {
        binding.tvMessage.setText(R.string.login_to_join)
    }

    /**
     * The indicator is hidden while it switches to indeterminate mode and turns red, then made
     * visible again.
     */
    override fun setProgressIndeterminate() {
        binding.pbProgress.visibility = View.GONE
        binding.pbProgress.isIndeterminate = true
        binding.pbProgress.setIndicatorColor(getColor(R.color.progress_red))
        binding.pbProgress.visibility = View.VISIBLE

    }

    override fun showWaitingText() {
        binding.tvMessage.setText(R.string.you_will_be_able_to_join)
    }

    override fun showPreparingText() {
        binding.tvMessage.setText(R.string.preparing_class)
    }

    override fun showCanJoinText() {
        binding.tvMessage.setText(R.string.you_can_join_now)
    }

    override fun showClassFullText() {
        binding.tvMessage.setText(R.string.class_full_message)
    }

    override fun showSessionEndedText() {
        binding.tvMessage.setText(R.string.session_ended)
    }

    override fun showSubscribeText() {
        binding.tvMessage.setText(R.string.subscribe_to_join)
    }

    override fun showLoginButton() {
        setButtonState(
            backgroundDrawable = R.drawable.ic_btn_green_new,
            title = R.string.join_class,
            enabled = true,
            leftIcon = 0,
            rightIcon = R.drawable.lock

        )
    }

    override fun disableProgressBar() {
        // Resets the value to 0 and returns to determinate mode, so a later setPercentage starts
        // from an empty bar.
        binding.pbProgress.progress = 0
        binding.pbProgress.isIndeterminate = false
    }

    override fun moveToLogin() {
        NavigationHelper.startLoginActivity(this)
    }

    override fun showInitialization() {
        binding.flInitializing.setVisibility(View.VISIBLE)
    }

    override fun hideInitialization() {
        binding.flInitializing.setVisibility(View.GONE)
    }

    override fun hideSponsorSection() {
         }

    override fun setPercentage(percentage: Float, red: Boolean) {
        binding.pbProgress.isIndeterminate = false
        // percentage is a fraction scaled to 0-100: 0.42 gives 42, and 1.3 gives 130, which is
        // capped to 100.
        val progressPercentage = (percentage * 100f).coerceAtMost(100f).toInt()
        binding.pbProgress.progress = progressPercentage
        // red selects the red progress color; otherwise the green one is used.
        binding.pbProgress.setIndicatorColor(getColor(if (red) R.color.progress_red else R.color.progress_green))

    }

    override fun showCourse(course: Course) {
        // The course view fills itself from the Course object.
        binding.courseView.setData(course)
    }

    override fun hidePrerequisites() {
        binding.tvPrereq.visibility = View.GONE
        binding.tvTitlePrereq.visibility = View.GONE
    }

    override fun showSubscribtionDialog() {
        // Opens the subscription dialog as a fragment under the tag "SubNow".
        SubscribeNowFragment().show(supportFragmentManager,"SubNow")
    }

    override fun showSponsorImage(sponsorImage: String) {
        // Glide loads the image asynchronously and ties the request to this activity's lifecycle;
        // the view is shown at once, before the image arrives.
        Glide.with(this).load(sponsorImage).into(binding.ivSponsor)
        binding.ivSponsor.visibility = View.VISIBLE
    }

    override fun hideSponsorImage() {
        binding.ivSponsor.visibility = View.GONE
    }

    override fun showSponsorMessage(sponsorMessage: String) {
        // Only the text is set here; the visibility of the view is not changed.
        binding.tvSponsorMessage.text = sponsorMessage
    }

    override fun hideSponsorMessage() {
        binding.tvSponsorMessage.visibility = View.GONE
    }

    override fun showPrerequisites(prerequisites: String) {
        // Both the prerequisites title and body are made visible, reversing hidePrerequisites.
        binding.tvPrereq.visibility = View.VISIBLE
        binding.tvTitlePrereq.visibility = View.VISIBLE
        binding.tvPrereq.text = prerequisites
    }

    /**
     * The first read triggers the viewModel factory, which reads the meeting id from the intent
     * extras at that moment.
     */
    override val waitingRoomViewModel: WaitingRoomViewModel get() {
        return viewModel
    }

}
