/*
 * Binds courses to rows inflated from courses_item, and DiffUtil works out the row changes when a
 * new list is submitted. A row tap reports the course id through onCourseSelected. That property
 * is read at tap time, so setting it after binding still takes effect.
 */
package app.zalmevex.android.screens.instructors.detail.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.R

class InstructorCoursesAdapter : ListAdapter<Course, InstrutorCourseViewHolder>(differ) {
  var onCourseSelected: ((Int) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstrutorCourseViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.courses_item, parent, false)
    return InstrutorCourseViewHolder(view)
  }

  override fun onBindViewHolder(holder: InstrutorCourseViewHolder, position: Int) {
    val item = getItem(position)
    holder.bindData(item) { onCourseSelected?.invoke(it) }
  }


  companion object {
    val differ = object : DiffUtil.ItemCallback<Course>() {
      override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
        // Rows are matched by id, so a course keeps its row across submitted lists even when its
        // other fields change.
        return oldItem.id == newItem.id
      }

      override fun areContentsTheSame(
        oldItem: Course,
        newItem: Course
      ): Boolean {
        return oldItem.hashCode() == newItem.hashCode()
      }
    }
  }
}
