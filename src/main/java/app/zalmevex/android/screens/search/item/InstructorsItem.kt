/*
 * Groupie list item that shows the whole instructor list in one row by passing it to the
 * collapsing instructors widget, and sends taps on an instructor to a callback.
 */
package app.zalmevex.android.screens.search.item

import android.view.View

import app.zalmevex.android.network.models.domain.InstructorDomain.Instructor
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemCollapsingInstructorsBinding

import com.xwray.groupie.viewbinding.BindableItem

class InstructorsItem(
    val instructors: List<Instructor>,
    val onClickListener: (Int) -> Unit
) :
    BindableItem<ItemCollapsingInstructorsBinding>() {

    override fun bind(viewBinding: ItemCollapsingInstructorsBinding, position: Int) {
        // The triple order (picture, name, id) must match the order in which the widget
        // destructures it. The id is converted to Int because the widget's listener takes an Int.
        val list = instructors.map { Triple(it.picture, it.instructor, it.id.toInt()) }
        viewBinding.root.showInstructors(list)
        // The widget reads this listener when a row is tapped, so setting it after showInstructors
        // still works.
        viewBinding.root.onInstructorSelectedListener = onClickListener
    }

    override fun initializeViewBinding(view: View): ItemCollapsingInstructorsBinding {
        return ItemCollapsingInstructorsBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_collapsing_instructors
}
