/*
 * Custom view for an instructor card, inflated into itself at construction. setData fills the
 * photo, name, student count, optional about text and rating in one call. onInstructorClicked
 * attaches a single callback to both the photo and the name.
 */
package app.zalmevex.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidcore.Extensions.gone
import androidcore.Extensions.invisible
import androidcore.Extensions.visible

import app.zalmevex.student.databinding.WidgetInstructorBinding

import com.bumptech.glide.Glide

class InstructorWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetInstructorBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(
        pictureUrl: String?,
        instructorName: String,
        studentCount: Int,
        rating: Float?,
        about: String?
    ) {
        Glide.with(this)
            .load(pictureUrl)
            .into(binding.ivCourseImage)
        binding.tvTitle1.text = instructorName
        binding.tvStudentCount.text = studentCount.toString()

        // Null or empty about text hides the view as gone, so it takes no layout space.
        if (about.isNullOrEmpty())
            binding.tvAboutText.gone()
        else {
            binding.tvAboutText.text = about
            binding.tvAboutText.visible()
        }

        (rating ?: 0f).also {
            binding.rbRating.setRating(it)
            // A missing rating counts as 0 and shows the not-enough-rating label instead of a
            // number, with the number view kept invisible so it still takes space. A rating of
            // 3.87 displays as "3.9".
            if (it != 0f) {
                binding.tvRating.visible()
                binding.tvRating.text = String.format("%.1f", rating)
                binding.tvNotEnoughRating.invisible()
            } else {
                binding.tvRating.invisible()
                binding.tvNotEnoughRating.visible()
            }
        }
    }


    var onInstructorClicked: (() -> Unit)? = null
        set(value) {
            // Null clears both listeners. Otherwise both listeners invoke the captured value, so
            // assigning again replaces both.
            if (value == null) {
                binding.apply {
                    ivCourseImage.setOnClickListener(null)
                    tvTitle1.setOnClickListener(null)
                }
            } else {
                binding.apply {
                    ivCourseImage.setOnClickListener {
                        value.invoke()
                    }
                    tvTitle1.setOnClickListener {
                        value.invoke()
                    }
                }
            }
            field = value
        }
}
