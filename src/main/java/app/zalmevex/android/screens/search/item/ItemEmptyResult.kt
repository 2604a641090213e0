/*
 * Groupie list item that shows the fixed empty search result layout.
 */
package app.zalmevex.android.screens.search.item

import android.view.View

import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemEmptySearchBinding

import com.xwray.groupie.viewbinding.BindableItem

class ItemEmptyResult : BindableItem<ItemEmptySearchBinding>() {

    override fun initializeViewBinding(view: View): ItemEmptySearchBinding {
        return ItemEmptySearchBinding.bind(view)
    }

    /**
     * Left empty because the layout has no data that changes per item.
     */
    override fun bind(viewBinding: ItemEmptySearchBinding, position: Int) {

    }

    override fun getLayout() = R.layout.item_empty_search
}
