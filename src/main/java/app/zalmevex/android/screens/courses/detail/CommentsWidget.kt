/*
 * Rebuilds a list of comment views inside llMain, ahead of a "show all" label, each time
 * showComments runs. Old comment views are removed first and new ones are inflated and inserted
 * before the label. The label appears with the total count only when that total exceeds the number
 * shown. setOnShowAllClicked must be called before the label is tapped, because the click handler
 * invokes a lateinit function.
 */
package app.zalmevex.android.screens.courses.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.zalmevex.android.network.models.domain.course.Comments
import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetCommentsBinding

class CommentsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var showAllFunction: () -> Unit

    val binding = WidgetCommentsBinding.inflate(LayoutInflater.from(context), this, true)

    fun showComments(comments: Comments?) {
        val showAllTextViewId = binding.tvShowAll.id

        binding.llMain.apply {
            // Drop previously shown comments, keeping only the "show all" label
            if (childCount != 0)
                // The range is fixed from the starting child count. Each pass removes the current
                // first child unless it is the label, and the old comments sit at the front
                // because they were inserted ahead of it.
                for (i in 0..childCount)
                    if (getChildAt(0).id != showAllTextViewId)
                        removeView(getChildAt(0))

            val layoutInflater = LayoutInflater.from(context)

            // A null Comments or a null list returns here, after the old views are gone and before
            // the label is updated.
            for ((index, comment) in comments?.comments?.withIndex() ?: return) {

                val singleCommentView =
                    layoutInflater.inflate(R.layout.single_comment_item, binding.llMain, false) as SingleCommentView

                singleCommentView.bind(comment)
                // Inserting by index keeps comments ahead of the label: with two comments they
                // take positions 0 and 1, and the label moves to 2.
                addView(singleCommentView, index)
            }

            // Cannot throw, since a null value already returned above.
            val commentCount = comments!!.commentCount

            // For example, a total of 5 with 2 shown makes the label visible with the text "(5)"
            // appended; a total of 2 with 2 shown hides it.
            if (comments.commentCount <= comments.comments.size) {
                binding.tvShowAll.visibility = View.GONE
            } else {
                binding.tvShowAll.visibility = View.VISIBLE
                binding.tvShowAll.text = "${context.getString(R.string.all_comments)} (${commentCount})"
            }

            // Tapping before setOnShowAllClicked throws UninitializedPropertyAccessException.
            binding.tvShowAll.setOnClickListener { showAllFunction.invoke() }
        }
    }

    fun setOnShowAllClicked(function: () -> Unit) {
        showAllFunction = function
    }

    companion object {

        const val MINIMIZED_COUNT = 2

    }

}
