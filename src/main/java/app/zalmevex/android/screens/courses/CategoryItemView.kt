/*
 * Binds a CourseCategory onto an inflated card layout. Each setData call overwrites the color,
 * icon and title, so one view can be reused for another category.
 */
package app.zalmevex.android.screens.courses

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.zalmevex.android.network.models.domain.course.CourseCategory
import app.zalmevex.student.databinding.WidgetCategoryItemBinding
import com.bumptech.glide.Glide

/**
 * One category card (the root of item_category): its color, icon and title.
 */
class CategoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attached to this FrameLayout on creation, so the card's views exist before setData runs.
     */
    private val binding = WidgetCategoryItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(category: CourseCategory) {
        binding.cvContainer.setCardBackgroundColor(category.color)
        // The icon loads asynchronously through Glide, while the title is set at once.
        Glide.with(this).load(category.listIcon).into(binding.ivIcon)
        binding.tvTitle.text = category.title
    }
}
