/*
 * Fills a header row of the course list with the item's date, shown as a full weekday name and as
 * a day-plus-month label. Both use the device's default locale, so in English a date of 5 March
 * gives "5 March".
 */
package app.zalmevex.android.screens.courses.list

import android.view.View
import android.widget.TextView
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.student.R
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class HeaderViewHolder(itemView: View) : CourseListViewHolder(itemView) {

    private val day: TextView = itemView.findViewById(R.id.tv_day)
    private val date: TextView = itemView.findViewById(R.id.tv_date)

    /**
     * Header rows ignore the course-selection callback because they hold no course.
     */
    override fun bindData(item: CourseListData, onCourseSelected: (Course) -> Unit) {
        val dayFormatter = DateTimeFormatter
            .ofPattern("EEEE", Locale.getDefault())
        day.text = dayFormatter.format(item.date)
        val dateFormatter = DateTimeFormatter
            .ofPattern("d MMMM", Locale.getDefault())
        date.text = dateFormatter.format(item.date)

    }
}
