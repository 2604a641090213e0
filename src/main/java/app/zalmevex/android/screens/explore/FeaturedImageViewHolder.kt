/*
 * Holds the featured-image widget for direct access during binding.
 */
package app.zalmevex.android.screens.explore

import com.xwray.groupie.GroupieViewHolder

class FeaturedImageViewHolder(val rootView: ExploreFeaturedImageWidget) : GroupieViewHolder(rootView)
