/*
 * Groupie item that binds one highlighted feature to its image widget and reports the feature id
 * when the widget is tapped. The view holder wraps the inflated layout root, which is cast to the
 * widget type.
 */
package app.zalmevex.android.screens.explore

import android.view.View

import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedFeature
import app.zalmevex.student.R

import com.xwray.groupie.Item

class FeaturedImageItem(
        private val featuredImageData: HighlightedFeature,
        private val onClickListener: (id: Long) -> Unit
) : Item<FeaturedImageViewHolder>() {

    /**
     * Requires the layout root to be an ExploreFeaturedImageWidget, otherwise the cast throws.
     */
    override fun createViewHolder(itemView: View): FeaturedImageViewHolder = FeaturedImageViewHolder(itemView as ExploreFeaturedImageWidget)

    override fun bind(viewHolder: FeaturedImageViewHolder, position: Int) {

        viewHolder.rootView.setData(featuredImageData)
        // Set again on every bind, so a recycled view reports the current item's id.
        viewHolder.rootView.setOnClickListener { onClickListener(featuredImageData.id) }
    }

    override fun getLayout(): Int = R.layout.item_explore_featured_image_item
}
