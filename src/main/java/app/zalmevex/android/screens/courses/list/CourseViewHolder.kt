/*
 * Binds a non-header row to a HighlightedCourseItemView, looked up by id once at construction, and
 * passes that row's course on when the view is tapped.
 */
package app.zalmevex.android.screens.courses.list

import android.view.View
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.screens.explore.HighlightedCourseItemView
import app.zalmevex.student.R

class CourseViewHolder(itemView: View) : CourseListViewHolder(itemView) {
    val courseView: HighlightedCourseItemView

    init {
        courseView = itemView.findViewById(R.id.hciv)
    }

    override fun bindData(item: CourseListData,
                          onCourseSelected: (course: Course) -> Unit) {
        // Course rows must carry a course, so a header row bound here would throw.
        val groupCourse = item.groupCourse!!
        courseView.setData(item.groupCourse!!)
        courseView.setOnClickListener { onCourseSelected(groupCourse) }
    }
}
