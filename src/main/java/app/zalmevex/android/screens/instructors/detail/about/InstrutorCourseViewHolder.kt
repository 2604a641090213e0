/*
 * Holds the HighlightedCourseItemView with id hciv in a course row. bindData fills that view with
 * the course and replaces its click listener, so a tap reports the id of the course bound last.
 */
package app.zalmevex.android.screens.instructors.detail.about

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.screens.explore.HighlightedCourseItemView
import app.zalmevex.student.R

class InstrutorCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val courseView = itemView.findViewById<HighlightedCourseItemView>(R.id.hciv)

  fun bindData(item: Course, onCourseSelected: (Int) -> Unit) {
    courseView.setData(item)
    courseView.setOnClickListener {
      onCourseSelected(item.id)
    }
  }
}
