/*
 * Groupie list item that shows one DefaultFeature in the bottom-image card and passes the
 * feature's id to the click callback on tap.
 */
package app.zalmevex.android.screens.explore

import android.view.View

import app.zalmevex.android.network.models.domain.InstructorDomain.DefaultFeature
import app.zalmevex.student.R

import com.xwray.groupie.Item

class DefaultFeatureWithPictureOnBottomItem(private val data: DefaultFeature, private val onClickListener: (dataId: Long) -> Unit) :
    Item<DefaultFeatureWidgetWithImageOnBottomHolder>() {

    override fun createViewHolder(itemView: View): DefaultFeatureWidgetWithImageOnBottomHolder {
        // Throws ClassCastException unless the root of the item layout is
        // ExploreDefaultWidgetWithImageOnBottom.
        return DefaultFeatureWidgetWithImageOnBottomHolder(itemView as ExploreDefaultWidgetWithImageOnBottom)
    }

    override fun bind(viewHolder: DefaultFeatureWidgetWithImageOnBottomHolder, position: Int) {
        viewHolder.rootView.setData(data)
        // Setting the listener on every bind replaces the one left from the view's previous item.
        viewHolder.rootView.setOnClickListener {
            onClickListener(data.id)
        }
    }

    override fun getLayout(): Int = R.layout.item_default_feature_with_image_on_bottom
}
