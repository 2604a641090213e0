/*
 * Wraps a RecyclerView so it can serve as one row holder of another list.
 */
package app.zalmevex.android.screens.instructors.list

import androidx.recyclerview.widget.RecyclerView

class InstructorsListViewHolder(
    val recyclerView: RecyclerView
) : RecyclerView.ViewHolder(recyclerView) {
}
