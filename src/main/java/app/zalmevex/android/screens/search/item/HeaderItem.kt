/*
 * Groupie list item that shows a section title taken from a string resource id.
 */
package app.zalmevex.android.screens.search.item

import android.view.View

import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemTitleBinding

import com.xwray.groupie.viewbinding.BindableItem

class HeaderItem(private val titleStringResId: Int) : BindableItem<ItemTitleBinding>() {

    override fun bind(viewBinding: ItemTitleBinding, position: Int) {
        // The Int overload of setText looks up a string resource, so the value must be a real
        // resource id, not a number to display.
        viewBinding.tvTitle.setText(titleStringResId)
    }

    override fun initializeViewBinding(view: View): ItemTitleBinding {
        return ItemTitleBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_title
}
