/*
 * Groupie list item that shows a NextCourse in an ExploreNextCourseWidget.
 */
package app.zalmevex.android.screens.explore

import android.view.View
import app.zalmevex.student.R
import com.xwray.groupie.Item

class NextCourseItem(
    private val data: NextCourse,
    private val onClickListener: ExploreNextCourseWidget.OnClickListener
) : Item<NextCourseWidgetHolder>() {

    override fun createViewHolder(itemView: View): NextCourseWidgetHolder {
        // The cast assumes the layout's root view is an ExploreNextCourseWidget.
        return NextCourseWidgetHolder(itemView as ExploreNextCourseWidget)
    }

    /**
     * Data and listener are both set on every bind, so a recycled widget always carries the
     * current item's listener.
     */
    override fun bind(viewHolder: NextCourseWidgetHolder, position: Int) {
        viewHolder.rootView.setData(data)
        viewHolder.rootView.onClickListener = onClickListener
    }

    override fun getLayout(): Int = R.layout.item_explore_next_course
}
