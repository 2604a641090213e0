/*
 * Shows a list that mixes date headers and course rows, and marks the header rows as sticky for
 * the StickyHeaders layout. Each item's header flag sets its view type, which picks the layout and
 * holder to build, and also decides whether the row sticks. Row diffing uses the shared differ
 * passed to ListAdapter.
 */
package app.zalmevex.android.screens.courses.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.R
import com.jay.widget.StickyHeaders

class StickyCoursesAdapter :
    ListAdapter<CourseListData, CourseListViewHolder>(differ),
    StickyHeaders {

    companion object {
        const val VAL_HEADER = 0
        const val VAL_COURSE = 1
    }

    /**
     * While this is null, taps on courses are dropped because the bound lambda calls it with a
     * safe call.
     */
    var onCourseSelected: ((Course) -> Unit)? = null

    override fun getItemViewType(position: Int): Int = if (getItem(position).header) VAL_HEADER else VAL_COURSE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VAL_HEADER) {
            val view = inflater.inflate(R.layout.courses_header, parent, false)
            HeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.courses_item, parent, false)
            CourseViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: CourseListViewHolder, position: Int) {
        val item = getItem(position)
        // The lambda reads onCourseSelected when the tap happens, so a listener set after binding
        // still gets clicks.
        holder.bindData(item) {
            onCourseSelected?.invoke(it)
        }
    }

    /**
     * This uses the same flag as getItemViewType, so only rows drawn with the header layout stick.
     */
    override fun isStickyHeader(position: Int): Boolean = getItem(position).header

}
