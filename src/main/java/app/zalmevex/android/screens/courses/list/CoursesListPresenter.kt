/*
 * Loads one category's daily group-course schedule and turns it into header and course rows for
 * the list screen. bind(view, categoryId) stores the id and then subscribes through bind(view). On
 * success, the title and rows go to the view if it is still set. onDestroy clears the view, after
 * which results and taps reach nothing.
 */
package app.zalmevex.android.screens.courses.list

import androidx.core.os.bundleOf
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.course.GroupCourseScheduleDomain
import app.zalmevex.android.network.models.domain.course.GroupCourseSchedulerContainerDomain
import app.zalmevex.android.screens.explore.util.ICourseTimeParser
import app.zalmevex.student.GroupCourseSchedule.GroupCourseScheduleInteractor
import app.zalmevex.student.R
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class CoursesListPresenter(private val interactor: GroupCourseScheduleInteractor,
                           private val courseDateParser: ICourseTimeParser) : CoursesListContract.Presenter {
    var view: CoursesListContract.View? = null
    private var categoryId: Int = 0


    override fun bind(view: CoursesListContract.View) {
        this.view = view

        // An error from the interactor is ignored, which leaves the view as it was.
        interactor.getGroupCourseScheduleList(categoryId)
            .subscribe( { list ->
                val items = map(list)
                // The title is the category name of the first course on the first day, or empty
                // when there is none.
                val title = list.firstOrNull()?.groupCourses?.firstOrNull()?.categoryName ?: ""
                this.view?.setPageTitle(title)
                this.view?.showList(items)
            }, {
            })
    }

    override fun onCourseSelected(course: Course) {
        view?.navController?.navigate(R.id.courseDetailFragment, bundleOf("ARG_COURSE_ID" to course.id))
    }

    /**
     * Each container yields its header followed by its courses, all stamped with the start of that
     * day in the system zone; for example, two days with two courses and one course give five
     * rows.
     */
    private fun map(containers: List<GroupCourseSchedulerContainerDomain>): MutableList<CourseListData> {
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val result = mutableListOf<CourseListData>()
        containers.forEach { container ->
            val zonedDate = LocalDate.parse(container.dayDate, dateTimeFormatter).atStartOfDay(ZoneId.systemDefault())
            val header = CourseListData(true, zonedDate, null)
            val courses = container.groupCourses.map { course->
                CourseListData(
                    false,
                    zonedDate,
                    Course(
                        id = course.id,
                        imageUrl = course.picture ?: "",
                        courseName = course.title ?: "",
                        instructorName = course.instructorName ?: "",
                        parsedTimeAndDuration = formatTimeRange(course),
                        credits = 100,
                        badgeText = course.badgeText
                    )
                )
            }

            result.addAll(listOf(header)+ courses)
        }
        return result
    }

    private fun formatTimeRange(schedule: GroupCourseScheduleDomain): String {
        // A missing start or end time gives an empty string; otherwise the parser gets the start
        // and the length in whole minutes, such as 90 for a 10:00 to 11:30 session.
        val start = schedule.plannedStartTime ?: return ""
        val end = schedule.plannedEndTime ?: return ""
        return courseDateParser.parseDateTime(
            start,
            Duration.between(start, end).toMinutes().toInt()
        )
    }

    override fun bind(view: CoursesListContract.View, categoryId: Int) {
        this.categoryId = categoryId
        bind(view)
    }

    override fun onDestroy() {
        this.view = null
    }
}
