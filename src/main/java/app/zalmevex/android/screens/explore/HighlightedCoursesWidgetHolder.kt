/*
 * Holds the highlighted-courses widget for direct access during binding.
 */
package app.zalmevex.android.screens.explore

import com.xwray.groupie.GroupieViewHolder

class HighlightedCoursesWidgetHolder(val rootView: ExploreHighlightedCoursesWidget) : GroupieViewHolder(rootView)
