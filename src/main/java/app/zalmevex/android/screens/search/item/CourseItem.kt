/*
 * Groupie list item that draws one course with the highlighted course card layout and reports the
 * course id to a callback when the card is tapped.
 */
package app.zalmevex.android.screens.search.item

import android.view.View

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ItemHighlightedCourseItemBinding

import com.xwray.groupie.viewbinding.BindableItem

class CourseItem(val course: Course, val onClickListener: (Int) -> Unit) :
    BindableItem<ItemHighlightedCourseItemBinding>() {

    override fun bind(viewBinding: ItemHighlightedCourseItemBinding, position: Int) {
        // The root of this binding is a custom card view, so the whole course goes to that view in
        // one call.
        viewBinding.root.setData(course)
        viewBinding.root.setOnClickListener {
            // Recycled views are bound again, so each bind replaces the previous click handler
            // with one that uses this item's id.
            onClickListener(course.id)
        }
    }

    override fun initializeViewBinding(view: View): ItemHighlightedCourseItemBinding {
        return ItemHighlightedCourseItemBinding.bind(view)
    }

    override fun getLayout() = R.layout.item_highlighted_course_item
}
