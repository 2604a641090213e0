/*
 * Lets the user rate a session with stars and a comment. The layout comes from view binding, and
 * the presenter is bound with the session id from the intent. Each user action (close, back, send,
 * star pick, text edit) goes to the presenter, which drives the screen through goToMain, showError
 * and showCourseInfo.
 */
package app.zalmevex.android.screens.feedback

import android.os.Bundle
import android.widget.Toast

import androidx.activity.OnBackPressedCallback

import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ActivityFeedbackBinding
import app.zalmevex.student.helper.NavigationHelper

import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.squareup.picasso.Picasso

import org.koin.android.ext.android.inject

class FeedbackActivity : CommonBaseActivity(), FeedbackContract.View {

    val presenter by inject<FeedbackContract.Presenter>()
    lateinit var binding: ActivityFeedbackBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Read under the key "sessionId"; it is null when the extra is absent, and bind accepts
        // that nullable value unchanged.
        val appointmentId = intent.getStringExtra("sessionId")

        // System back calls the same presenter method as the close button, so both exits behave
        // alike.
        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    presenter.onCloseClicked()
                }
            }

        )


        presenter.bind(this, appointmentId)

        binding.tvClose.setOnClickListener {
            presenter.onCloseClicked()
        }

        binding.tvSignup.setOnClickListener {
            // The star count is read from the picker when send is pressed, not taken from the last
            // scorePicked value.
            presenter.onSendClicked(FeedbackContract.SendEvent(binding.spwStarPicker.starCount, binding.etComment.text.toString()))
        }

        binding.spwStarPicker.starPicked = { score ->
            presenter.scorePicked(score)
        }

        binding.etComment.afterTextChangeEvents()
            .subscribe { event ->
                presenter.onTextChanged(event.editable?.toString() ?: "")
            }

    }

    override fun goToMain() {
        NavigationHelper.startMainActivityAndGoHome(this)
    }

    override fun showError(e: Throwable) {
        // The throwable is not displayed; every error produces the same short retry toast.
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show()
    }

    override fun showCourseInfo(courseInfo: FeedbackContract.CourseInfo) {
        binding.tvName.text = courseInfo.instructorName
        binding.tvCourseName.text = courseInfo.courseName
        binding.tvTimeSlot.text = courseInfo.courseTime
        Picasso.get().load(courseInfo.instructorPictureUrl).into(binding.ivInstructorImage)

    }

    override fun getAnalyticsScreenName(): String = "Feedback"
    override fun getContentViewId(): Int? = null
    override fun onCreateFinished(savedInstance: Bundle?) {}
    override fun initListeners() {}

}
