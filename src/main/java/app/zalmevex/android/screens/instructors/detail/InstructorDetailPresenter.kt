/*
 * Shows one instructor's profile and handles the actions taken on it. `data` (the instructor id)
 * must be set before `onViewBound` runs. `onViewBound` loads the profile on an IO thread and
 * passes the result on the main thread to `handleData`. `handleData` keeps the follow state,
 * follower count and share link, then fills the view. `toggleFollow`, `onShareClick` and the
 * navigation methods later read that stored state and the id. `onDestroy` clears `view`, so any
 * callback that arrives afterwards reaches a null view and does nothing.
 */
package app.zalmevex.android.screens.instructors.detail

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorProfileDomain
import app.zalmevex.student.R
import app.zalmevex.student.TrainerDetail.InstructorDetailInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import jonathanfinerty.once.Once

class InstructorDetailPresenter(
    private val instructorDetailInteractor: InstructorDetailInteractor
) : InstructorDetailContract.Presenter {

    override var view: InstructorDetailContract.View? = null
    /**
     * Instructor id used to load, follow and unfollow, and passed as the navigation argument; it
     * is 0 until the caller sets it.
     */
    override var data: Int = 0
    /**
     * Set from the loaded profile; `toggleFollow` reads it to decide whether to follow or
     * unfollow.
     */
    private var following: Boolean = false
    private var followerCount: Int = 0
    private var shareLink: String = ""

    override fun onViewBound() {

        instructorDetailInteractor.instructorProfile(data)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    handleData(it)
                },
                {
                    // The error is passed unchanged to the view; nothing is retried.
                    view?.showError(it)
                }
            )

        // The tooltip appears only while the "LIKE_TAG" tag is not yet marked, and it is marked
        // right after the first showing.
        if (!Once.beenDone("LIKE_TAG")) {
            view?.showTooltip()
            Once.markDone("LIKE_TAG")
        }
    }

    private fun handleData(detail: InstructorProfileDomain) {

        following = detail.isFollowing
        followerCount = detail.followerCount
        // A profile with no share URL leaves this empty, so sharing then sends empty text.
        shareLink = detail.shareUrl ?: ""

        view?.showInstructorName("${detail.name} ${detail.surname}")
        view?.showStudentCount(detail.finishedSessionCount)
        // A missing average is shown as a rating of 0.
        view?.showRating(detail.averagePoint ?: 0.0f)
        view?.showFollowerCount(detail.followerCount)
        view?.showFollowing(detail.isFollowing)

        view?.handleVideoWidget(detail.picture, detail.video)
        view?.prepareInstructorData(detail.toAboutData(), detail.nextCourses)

    }

    override fun onDestroy() {
        view = null
    }

    override fun onViewCommentsClicked() {
        view?.getNavController()?.navigate(
            R.id.action_instructor_to_comments,
            bundleOf(
                "ARG_INSTRUCTOR_ID" to data
            )
        )
    }

    override fun onLinkClicked(link: String) {
        // Chooses the app by substring, so a link containing "instagram" targets
        // com.instagram.android. Links matching neither name get null, which lets any app handle
        // them.
        val packageName = if (link.contains("instagram")) "com.instagram.android"
        else if (link.contains("twitter")) "com.twitter.android" else null
        startApp(link, packageName)
    }

    override fun toggleFollow() {
        if (!authorized()) {
            goToLogin()
        } else {
            // Uses the stored state, not a fresh server value, to pick between the two calls.
            if (!following) {
                instructorDetailInteractor.followInstructor(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.d("InstructorPres", it.toString())
                        // The count changes only on this device and is not reloaded; the follow
                        // state shown is the value the call returned.
                        followerCount++
                        following = true
                        view?.showFollowing(it)
                        view?.showFollowerCount(followerCount)
                    }, {
                        // On failure the state goes back to not following, and the unchanged count
                        // is shown again.
                        following = false
                        view?.showFollowerCount(followerCount)
                        Log.e("InstructorPres", "error while following", it)
                    })

            } else {
                instructorDetailInteractor.unfollowInstructor(data).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        Log.d("InstructorPres", it.toString())
                        following = false
                        followerCount--
                        view?.showFollowerCount(followerCount)
                        view?.showFollowing(it)
                    }, {
                        // On failure the state goes back to following, and the count stays as it
                        // was.
                        following = true
                        view?.showFollowerCount(followerCount)
                        Log.e("InstructorPres", "error while following", it)
                    })
            }
        }
    }

    private fun goToLogin() {
        view?.goToLogin()
    }

    private fun authorized(): Boolean {
        // The user counts as logged in exactly when an access token is present.
        return instructorDetailInteractor.accessToken() != null
    }

    override fun onCouseSelected(course: Int) {
        view?.getNavController()?.navigate(
            R.id.action_instructorDetailFragment_to_courseDetailFragment,
            bundleOf(
                "ARG_COURSE_ID" to course
            )
        )
    }

    override fun onShareClick() {
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, shareLink)
            type = "text/plain"
        }

        // The chooser has no title and lets the user pick any app that accepts plain text.
        val intent = Intent.createChooser(shareIntent, null)
        view?.startActivity(intent)
    }

    private fun startApp(link: String, packageName: String? = null) {
        val uri = Uri.parse(link)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // With a package set, only that app may open the link; null leaves the choice open.
        intent.`package` = packageName
        try {
            view?.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // If the named app is missing, the same link opens without a package, for example in a
            // browser.
            view?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        }

    }

    override fun onPrivateLessonRequested() {
        view?.getNavController()?.navigate(
            R.id.action_instructorDetailFragment_to_privateLessonFragment,
            bundleOf("ARG_INSTRUCTOR_ID" to data)
        )
    }
}
