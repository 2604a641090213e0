/*
 * Pairs the course-list screen with its presenter: the view shows a title and rows, and the
 * presenter loads a category's rows and handles taps.
 */
package app.zalmevex.android.screens.courses.list

import androidx.navigation.NavController
import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface CoursesListContract {
    interface View : BaseView {
        val navController: NavController
        fun setPageTitle(title: String)
        fun showList(items: List<CourseListData>)
    }

    interface Presenter : BasePresenter<View> {
        fun bind(view: View, categoryId: Int)
        fun onCourseSelected(course: Course)
    }

    companion object {
        /**
         * Bundle key that holds the category id the fragment reads.
         */
        const val keyCategory = "KEY_CATEGORY_DATA"
    }
}
