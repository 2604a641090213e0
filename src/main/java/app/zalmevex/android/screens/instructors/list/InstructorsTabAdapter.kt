/*
 * Shows one page per inner instructor list. Each page is a RecyclerView inflated from a layout,
 * with its own InstructorListAdapter.
 */
package app.zalmevex.android.screens.instructors.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.student.R

class InstructorsTabAdapter: RecyclerView.Adapter<InstructorsListViewHolder>() {

    var instructorLists: List<List<InstructorData>> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructorsListViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
                R.layout.list_instructors,
                parent,
                false
        ) as RecyclerView

        // Each new holder gets its own child adapter, so pages never share one.
        view.adapter = InstructorListAdapter()

        return InstructorsListViewHolder(view)
    }

    /**
     * The page count follows the outer list's size.
     */
    override fun getItemCount(): Int = instructorLists.size

    override fun onBindViewHolder(holder: InstructorsListViewHolder, position: Int) {
    }

}
