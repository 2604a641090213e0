/*
 * Shows InstructorData items in a RecyclerView. Each row gets a freshly inflated InstructorWidget,
 * and binding pushes the item's five fields into it. Submitted lists are diffed through the shared
 * differ, which uses InstructorData's hash-based equality for both identity and content checks.
 */
package app.zalmevex.android.screens.instructors.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.widget.InstructorWidget
import app.zalmevex.student.R

class InstructorListAdapter  :
    ListAdapter<InstructorData, InstructorListAdapter.InstructorViewHolder>(differ) {

    companion object {
        val differ = object : DiffUtil.ItemCallback<InstructorData>() {
            override fun areItemsTheSame(
                oldItem: InstructorData,
                newItem: InstructorData
            ): Boolean {
                // Identity uses the same equality as content. An item whose hash changes is
                // therefore seen as removed and inserted, not updated in place.
                return oldItem == newItem
            }


            override fun areContentsTheSame(
                oldItem: InstructorData,
                newItem: InstructorData
            ): Boolean {
                return oldItem == newItem
            }
        }

    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorViewHolder {
        // The root of widget_instructor must be an InstructorWidget, or this cast throws. The
        // parent is passed only for layout params, and RecyclerView attaches the view itself.
        val instructorView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.widget_instructor, parent, false) as InstructorWidget
        return InstructorViewHolder(instructorView)
    }

    override fun onBindViewHolder(holder: InstructorViewHolder, position: Int) {
        val item = getItem(position)
        // The widget receives nulls unchanged for a missing picture or rating.
        holder.instructorView.setData(
            item.pictureUrl,
            item.instructorName,
            item.studentCount,
            item.rating,
            item.about
        )
    }

    class InstructorViewHolder(val instructorView: InstructorWidget) : RecyclerView.ViewHolder(instructorView)


}
