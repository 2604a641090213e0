/*
 * Groupie view holder that keeps the bottom-image feature card as its typed root.
 */
package app.zalmevex.android.screens.explore

import com.xwray.groupie.GroupieViewHolder

class DefaultFeatureWidgetWithImageOnBottomHolder(val rootView: ExploreDefaultWidgetWithImageOnBottom):
    GroupieViewHolder(rootView)
