/*
 * Groupie list item that shows one LiveCourses value in a LiveNowWidget and passes course clicks
 * to the given listener.
 */
package app.zalmevex.android.screens.explore

import android.view.View
import app.zalmevex.android.network.models.domain.LiveCourses
import app.zalmevex.student.R
import com.xwray.groupie.Item

class LiveNowItem(
    private val data: LiveCourses,
    private val onClickListener: LiveNowWidget.OnClickListener
) : Item<LiveNowWidgetHolder>() {
    /**
     * The cast assumes the layout's root view is a LiveNowWidget. The listener is attached once
     * here, so bind only pushes data.
     */
    override fun createViewHolder(itemView: View): LiveNowWidgetHolder {
        return LiveNowWidgetHolder((itemView as LiveNowWidget).apply {
            this.onClickListener = this@LiveNowItem.onClickListener
        })
    }

    override fun bind(viewHolder: LiveNowWidgetHolder, position: Int) {
        viewHolder.rootView.setData(data)
    }

    override fun getLayout(): Int = R.layout.item_explore_live_now


}
