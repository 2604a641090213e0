/*
 * Groupie list item that shows one DefaultFeature in the top-image card and reports taps to the
 * callback by the feature's id.
 */
package app.zalmevex.android.screens.explore

import android.view.View

import app.zalmevex.android.network.models.domain.InstructorDomain.DefaultFeature
import app.zalmevex.student.R

import com.xwray.groupie.Item

class DefaultFeatureWithPictureOnTopItem(private val data: DefaultFeature, private val onClickListener: (dataId: Long) -> Unit) :
    Item<DefaultFeatureWidgetWithImageOnTopHolder>() {

    override fun createViewHolder(itemView: View): DefaultFeatureWidgetWithImageOnTopHolder {
        // Throws ClassCastException unless the root of item_default_feature is
        // ExploreDefaultWidgetWithImageOnTop.
        return DefaultFeatureWidgetWithImageOnTopHolder(itemView as ExploreDefaultWidgetWithImageOnTop)
    }

    override fun bind(viewHolder: DefaultFeatureWidgetWithImageOnTopHolder, position: Int) {
        viewHolder.rootView.setData(data)
        // Rebinding replaces the previous listener, so a recycled view reports the current item's
        // id.
        viewHolder.rootView.setOnClickListener {
            onClickListener(data.id)
        }
    }

    override fun getLayout(): Int = R.layout.item_default_feature
}
