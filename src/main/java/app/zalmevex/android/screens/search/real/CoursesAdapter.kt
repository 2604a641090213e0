/*
 * RecyclerView ListAdapter that draws each course as a highlighted course card. It uses the
 * DiffUtil callback below to work out which rows changed between submitted lists.
 */
package app.zalmevex.android.screens.search.real

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.databinding.ItemHighlightedCourseItemBinding

class CoursesAdapter : ListAdapter<Course, CourseViewHolder>(differ) {

    companion object {
        val differ = object : DiffUtil.ItemCallback<Course>() {
            override fun areItemsTheSame(oldItem: Course, newItem: Course): Boolean {
                // Two entries count as the same course when their ids match, even if their other
                // fields differ.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Course, newItem: Course): Boolean {
                // Contents are compared only by hashCode, so a row is bound again only when the
                // course's hash code changes.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        Log.d("CoursesAdapter", "Creating view holder")

        val courseBinding =
            ItemHighlightedCourseItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The binding's root is the card view itself, and the holder wraps it.
        return CourseViewHolder(courseBinding.root)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        Log.d("CoursesAdapter", "Binding viewholder for position ${position}")

        // getItem reads from the list that was last submitted and applied by the ListAdapter.
        holder.courseItemView.setData(getItem(position))
    }
}
