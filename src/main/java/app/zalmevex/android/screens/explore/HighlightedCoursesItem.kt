/*
 * Groupie item that binds a highlighted-courses block to its widget and passes on an optional
 * click callback that receives course and lesson ids. The view holder exposes the widget, which is
 * cast from the layout root.
 */
package app.zalmevex.android.screens.explore

import android.view.View

import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.student.R

import com.xwray.groupie.Item

class HighlightedCoursesItem(
    private val data: HighlightedCourses,
    private val onClickListener:((courseId: Int, lessonId: Int) -> Unit)?= null
) : Item<HighlightedCoursesWidgetHolder>() {

    override fun createViewHolder(itemView: View): HighlightedCoursesWidgetHolder = HighlightedCoursesWidgetHolder(itemView as ExploreHighlightedCoursesWidget)

    override fun bind(viewHolder: HighlightedCoursesWidgetHolder, position: Int) {
        viewHolder.rootView.setData(data)
        // Assigning null clears any listener left on a recycled widget.
        viewHolder.rootView.onClickListener = onClickListener
    }

    override fun getLayout(): Int = R.layout.item_highlighted_courses
}
