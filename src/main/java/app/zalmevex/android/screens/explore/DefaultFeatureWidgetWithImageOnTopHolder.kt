/*
 * Groupie view holder that keeps the top-image feature card as its typed root.
 */
package app.zalmevex.android.screens.explore

import com.xwray.groupie.GroupieViewHolder

class DefaultFeatureWidgetWithImageOnTopHolder(val rootView: ExploreDefaultWidgetWithImageOnTop) :
    GroupieViewHolder(rootView)
