/*
 * Groupie view holder that exposes its root view as an ExploreNextCourseWidget.
 */
package app.zalmevex.android.screens.explore

import com.xwray.groupie.GroupieViewHolder

class NextCourseWidgetHolder(
    val rootView: ExploreNextCourseWidget
) : GroupieViewHolder(rootView)
