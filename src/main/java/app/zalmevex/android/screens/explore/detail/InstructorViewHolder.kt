/*
 * Binds a content item to an instructors view in a list row, routing instructor clicks with their
 * position to the shared handler.
 */
package app.zalmevex.android.screens.explore.detail

import android.view.LayoutInflater
import android.view.ViewGroup

import app.zalmevex.student.databinding.ItemInstructorsContentViewBinding

class InstructorViewHolder(val root: InstructorsContentView) : ContentViewHolder(root) {

    override fun putData(item: Content?, onClickHandler: OnClickHandler) {
        // A null item leaves the previous binding shown.
        item ?: return
        root.setData(item)
        root.onClickListener = { id, position ->
            onClickHandler.onInstructorClicked(id, position)
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = InstructorViewHolder(
                ItemInstructorsContentViewBinding.inflate(layoutInflater, parent, false).icvMain
        )
    }

}
