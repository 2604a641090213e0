/*
 * Base for the list's row holders, so that header rows and course rows are bound through the same
 * call.
 */
package app.zalmevex.android.screens.courses.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.domain.InstructorDomain.Course

abstract class CourseListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bindData(item: CourseListData,
                          onCourseSelected: (course: Course) -> Unit)
}
