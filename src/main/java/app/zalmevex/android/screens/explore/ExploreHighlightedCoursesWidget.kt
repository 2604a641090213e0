/*
 * Card view that shows a list of highlighted courses. It inflates one row per course into a
 * container and passes row taps to a callback set by the caller.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.student.databinding.ItemHighlightedCourseItemBinding
import app.zalmevex.student.databinding.WidgetHighlightedCoursesBinding

class ExploreHighlightedCoursesWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val binding = WidgetHighlightedCoursesBinding.inflate(LayoutInflater.from(context), this)
    var onClickListener: ((courseId: Int, lessonId: Int) -> Unit)? =  null

    fun setData(data: HighlightedCourses) {
        // Clearing the container first stops repeated setData calls from stacking rows left over
        // from earlier data.
        binding.lvMain.removeAllViews()
        val inflater = LayoutInflater.from(context)
        data.courses.forEach { course: Course ->
            try {
                // With attachToRoot set to true, each row is added to lvMain straight away. If one
                // course fails, the error is logged and that course is skipped, so the other
                // courses still render.
                ItemHighlightedCourseItemBinding.inflate(inflater, binding.lvMain, true).also {
                    it.hciv.setData(course)
                    it.root.setOnClickListener {
                        // The second argument is always 0 here, so receivers get only the course
                        // id from this card.
                        onClickListener?.invoke(course.id, 0)
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "setData: ", e)
            }
        }
        // A null title leaves the title view's current text in place, including text set by an
        // earlier call.
        data.cardTitle?.let {
            binding.tvCardTitle.text = it
        }
    }

    companion object {
        private const val TAG = "ExploreHighlightedCours"
    }
}
