/*
 * Custom layout that shows one highlighted course: an image, an optional badge, the instructor,
 * the course name and the time text. The view inflates its own binding into itself, and setData
 * can be called repeatedly as the view is reused.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.databinding.ItemHighlightedCourseBinding

import com.squareup.picasso.Picasso

class HighlightedCourseItemView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = ItemHighlightedCourseBinding.inflate(LayoutInflater.from(context), this)

    fun setData(course: Course) {
        // Picasso loads the image asynchronously into the view.
        Picasso.get().load(course.imageUrl).into(binding.ivCourseImage)

        // Only null hides the badge; an empty string still leaves it visible, and resetting
        // visibility both ways clears stale state on reuse.
        if (course.badgeText == null) {
            binding.tvBadgeText.visibility = View.GONE
        } else {
            binding.tvBadgeText.visibility = View.VISIBLE
            binding.tvBadgeText.text = course.badgeText
        }

        binding.apply {
            tvTitle1.text = course.instructorName
            tvDesc1.text = course.courseName
            tvDescTime.text = course.parsedTimeAndDuration
        }
    }
}
