/*
 * Groupie view holder that exposes its root view as a LiveNowWidget.
 */
package app.zalmevex.android.screens.explore

import com.xwray.groupie.GroupieViewHolder

class LiveNowWidgetHolder(
    val rootView: LiveNowWidget
) : GroupieViewHolder(rootView)
