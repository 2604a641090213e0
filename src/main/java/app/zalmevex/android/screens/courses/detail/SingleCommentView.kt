/*
 * Fills one comment row's views from a Comment each time bind is called, so a recycled row shows
 * only the new comment.
 */
package app.zalmevex.android.screens.courses.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.zalmevex.android.network.models.domain.course.Comment
import app.zalmevex.student.databinding.WidgetSingleCommentBinding
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

/**
 * One comment row (the root of single_comment_item): rating, text, commenter and date.
 */
class SingleCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this view on creation, so bind can write to it at once.
     */
    private val binding = WidgetSingleCommentBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(comment: Comment) {
        // A comment without a rating shows no stars.
        binding.rbRating.rating = comment.rating?.toFloat() ?: 0f
        binding.tvComment.text = comment.text
        // Name and surname joined by one space.
        binding.tvCommenter.text = "${comment.name} ${comment.surname}"
        // Day number, full month name and year in the device locale.
        binding.tvDate.text = DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()).format(comment.time)
    }
}
