/*
 * A custom FrameLayout that inflates a title plus a linear container, then fills the container
 * with one InstructorWidget per subcontent of a Content item. setData rebuilds the rows from
 * scratch and wires each row's click to onClickListener, so that listener must be assigned before
 * any row is tapped.
 */
package app.zalmevex.android.screens.instructors.sublist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.zalmevex.android.network.models.domain.InstructorDomain.Instructor
import app.zalmevex.android.screens.explore.detail.Content
import app.zalmevex.android.widget.InstructorWidget
import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetInstructorsListBinding

class InstructorListWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: WidgetInstructorsListBinding = WidgetInstructorsListBinding.inflate(
        LayoutInflater.from(context), this, true,
    )
    lateinit var onClickListener: (Long, Int) -> Unit

    fun setData(content: Content) {
        // Clearing first keeps rows from piling up when the same widget is bound again, as happens
        // when a recycler reuses it.
        binding.llInstructors.removeAllViews()
        binding.tvTitle.text = content.title
        content.subcontents.forEach { item ->
            val view = inflateSingle()
            // Every subcontent must be an Instructor; any other type throws ClassCastException.
            val instructor = item as Instructor
            view.setData(
                instructor.picture,
                instructor.instructor,
                instructor.studentCount ?: 0,
                instructor.rating,
                instructor.about ?: "",
            )
            binding.llInstructors.addView(view)
            view.setOnClickListener {
                onClickListener.invoke(instructor.id, instructor.courseCatId)
            }
        }
    }

    private fun inflateSingle(): InstructorWidget =
        LayoutInflater.from(context).inflate(
            R.layout.item_widget_instructor,
            binding.llInstructors,
            false,
        ) as InstructorWidget
}
