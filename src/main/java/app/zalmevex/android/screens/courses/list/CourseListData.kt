/*
 * One course-list row: a day header when header is true, otherwise a row holding groupCourse.
 */
package app.zalmevex.android.screens.courses.list

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import org.threeten.bp.ZonedDateTime

class CourseListData(val header: Boolean, val date: ZonedDateTime, val groupCourse: Course? = null)
