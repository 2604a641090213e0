/*
 * Binds the layout, wires the toolbar and the profile button, then binds the presenter for an
 * instructor or a course according to its arguments. The presenter answers with showComments,
 * which fills the adapter, or with showError, which logs the error. In onDestroyView the presenter
 * is released and the binding is cleared.
 */
package app.zalmevex.android.screens.courses.comments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.View.BaseFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.domain.course.Comment
import app.zalmevex.android.screens.courses.detail.CourseDetailContract
import app.zalmevex.android.screens.courses.detail.SingleCommentView
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentCommentsBinding
import app.zalmevex.student.databinding.SingleCommentItemBinding
import org.koin.android.ext.android.inject

/**
 * Lists all comments of a course ("ARG_COURSE_ID") or, when opened from an instructor, of that
 * instructor ("ARG_INSTRUCTOR_ID").
 */
class CommentsFragment : BaseFragment(), CommentsContract.View {

    private var _binding: FragmentCommentsBinding? = null

    /**
     * Valid only between onViewCreated and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    /**
     * Resolved lazily by Koin; commentsModule declares a factory, so this fragment gets its own
     * presenter.
     */
    private val presenter: CommentsContract.Presenter by inject()

    /**
     * Kept by the fragment rather than the binding, so a result arriving after onDestroyView does
     * not touch a cleared binding.
     */
    private val adapter = CommentsAdapter()

    override fun getViewId(): Int = R.layout.fragment_comments

    override fun getAnalyticsScreenName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCommentsBinding.bind(view)
        binding.rvComments.adapter = adapter
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.pwProfile.setOnClickListener { findNavController().navigate(R.id.item_profile) }
        // requireArguments throws when no arguments were passed. ARG_INSTRUCTOR_ID wins when both
        // keys are present, and a missing course key reads as 0.
        val arguments = requireArguments()
        if (arguments.containsKey(ARG_INSTRUCTOR_ID)) {
            presenter.bindForInstructor(this, arguments.getInt(ARG_INSTRUCTOR_ID))
        } else {
            presenter.bindForCourse(this, arguments.getInt(CourseDetailContract.KEY_COURSE_ID))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
        _binding = null
    }

    override fun showComments(comments: List<Comment>) {
        adapter.comments = comments
        // Every row is rebound; no diff is made between the old and new lists.
        adapter.notifyDataSetChanged()
    }

    override fun showError(throwable: Throwable) {
        // Errors are only logged, and the list keeps whatever it showed before.
        Log.e("Comments", "Error:", throwable)
    }

    private class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

        /**
         * Replaced as a whole by showComments; rows read it by position.
         */
        var comments: List<Comment> = emptyList()

        class CommentViewHolder(val commentView: SingleCommentView) : RecyclerView.ViewHolder(commentView)

        /**
         * The root of single_comment_item is a SingleCommentView, which the holder keeps for
         * binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            CommentViewHolder(SingleCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

        override fun onBindViewHolder(holder: CommentViewHolder, position: Int) = holder.commentView.bind(comments[position])

        override fun getItemCount(): Int = comments.size
    }

    companion object {
        const val ARG_INSTRUCTOR_ID = "ARG_INSTRUCTOR_ID"
    }
}
