/*
 * Binds a Content item to an InstructorListWidget row: create inflates the item layout into that
 * widget type, and putData passes the item to the widget and forwards its instructor clicks to the
 * shared click handler.
 */
package app.zalmevex.android.screens.instructors.sublist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.zalmevex.android.screens.explore.detail.Content
import app.zalmevex.android.screens.explore.detail.ContentViewHolder
import app.zalmevex.android.screens.explore.detail.OnClickHandler
import app.zalmevex.student.R

class InstructorAlternativeViewHolder(val root: InstructorListWidget) : ContentViewHolder(root) {
    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): InstructorAlternativeViewHolder {
            val view = layoutInflater.inflate(R.layout.item_instructor_list_wiget, parent, false)
            // Requires the layout's root to be an InstructorListWidget, otherwise the cast throws
            // ClassCastException.
            return InstructorAlternativeViewHolder(view as InstructorListWidget)
        }
    }

    override fun putData(
        item: Content?,
        onClickHandler: OnClickHandler,
    ) {
        if (item == null) return
        root.setData(item)
        root.onClickListener = { id, position ->
            onClickHandler.onInstructorClicked(id, position)
        }
    }
}
