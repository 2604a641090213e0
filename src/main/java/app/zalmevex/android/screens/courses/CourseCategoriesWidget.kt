/*
 * Rebuilds its category cards from scratch on each setData call. Old cards are removed from both
 * the ConstraintLayout and the Flow; new ones are inflated, given ids and added to both. A single
 * listener field receives the taps from every card.
 */
package app.zalmevex.android.screens.courses

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.zalmevex.android.network.models.domain.course.CourseCategory
import app.zalmevex.student.databinding.ItemCategoryBinding
import app.zalmevex.student.databinding.WidgetCourseCategoriesBinding

/**
 * Lays the course categories out as cards in a Flow; tapping a card reports its category.
 */
class CourseCategoriesWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetCourseCategoriesBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only one listener is kept: a later setOnCategorySelected replaces the earlier one, and taps
     * made before any is set do nothing.
     */
    private var onCategorySelected: ((CourseCategory) -> Unit)? = null

    fun setData(categories: List<CourseCategory>) {
        // Cards of an earlier call are dropped, so each category is shown once.
        binding.flowMain.referencedIds.forEach { binding.clMain.removeView(binding.clMain.findViewById(it)) }
        // Cleared only after the loop above has read the old ids.
        binding.flowMain.referencedIds = IntArray(0)
        val inflater = LayoutInflater.from(context)
        categories.forEach { category ->
            val item = ItemCategoryBinding.inflate(inflater, binding.clMain, false).root
            // The Flow references its views by id, so each card needs its own.
            item.id = View.generateViewId()
            item.setData(category)
            // The listener is read at click time, so one set after setData still gets the taps.
            item.setOnClickListener { onCategorySelected?.invoke(category) }
            // Added to the ConstraintLayout before the Flow, since the Flow arranges views of its
            // own parent.
            binding.clMain.addView(item)
            binding.flowMain.addView(item)
        }
    }

    fun setOnCategorySelected(listener: (CourseCategory) -> Unit) {
        onCategorySelected = listener
    }
}
