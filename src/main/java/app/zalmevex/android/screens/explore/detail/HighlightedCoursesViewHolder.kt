/*
 * Binds a content item to a highlighted-courses widget in a list row. putData rebuilds a
 * HighlightedCourses model from the item's subcontents, color and title, and forwards course
 * clicks with their position to the shared handler; create inflates a layout whose root must be
 * that widget.
 */
package app.zalmevex.android.screens.explore.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.android.network.models.domain.InstructorDomain.SubContent
import app.zalmevex.android.screens.explore.ExploreHighlightedCoursesWidget
import app.zalmevex.student.R

class HighlightedCoursesViewHolder(val root: ExploreHighlightedCoursesWidget) : ContentViewHolder(root) {

    override fun putData(item: Content?, onClickHandler: OnClickHandler) {
        // A null item leaves the previous binding in place.
        item ?: return
        root.setData(HighlightedCourses(item.subcontents.map {
            // Every subcontent must be a Course, or this cast throws.
            it as Course
        }, item.color, item.title))
        // Reassigned on each bind, so a recycled holder uses the current handler.
        root.onClickListener = { courseId, position -> onClickHandler.onCourseClicked(courseId, position) }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = HighlightedCoursesViewHolder(
                layoutInflater.inflate(R.layout.item_highlighted_courses, parent, false) as ExploreHighlightedCoursesWidget
        )
    }
}
