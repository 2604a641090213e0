/*
 * Card that shows the next course's name with either its time or a join action, chosen by the
 * course's active flag. Clicks go to a listener interface.
 */
package app.zalmevex.android.screens.explore

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import app.zalmevex.student.databinding.WidgetExploreNextCoursesBinding

class ExploreNextCourseWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {

    private val binding = WidgetExploreNextCoursesBinding.inflate(LayoutInflater.from(context), this)
    var onClickListener: OnClickListener? = null

    fun setData(data: NextCourse) {
        binding.tvCourseName.text = data.courseName
        binding.tvCourseTime.text = data.courseTime
        // Active courses hide the time and show the join button, and inactive ones do the
        // opposite. After each call exactly one of the two views is visible.
        if (data.active) {
            binding.tvCourseTime.visibility = View.GONE
            binding.tvEnterCourse.visibility = View.VISIBLE
        } else {
            binding.tvCourseTime.visibility = View.VISIBLE
            binding.tvEnterCourse.visibility = View.GONE
        }
        // The listener is read when the click happens, so one assigned after setData still gets
        // clicks. The id used is the one from the latest data passed in.
        binding.tvEnterCourse.setOnClickListener {
            onClickListener?.onJoinCourseClicked(data.courseId)
        }
        binding.tvAllCourses.setOnClickListener {
            onClickListener?.onAllCoursesClicked()
        }
    }

    interface OnClickListener {
        fun onJoinCourseClicked(id: Long)
        fun onAllCoursesClicked()
    }
}
