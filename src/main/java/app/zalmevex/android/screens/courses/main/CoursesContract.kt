/*
 * Links the courses home page view and its presenter. The presenter receives category, course and
 * profile taps and navigates through the view's NavController. It also pushes loaded page data
 * back to the view through setData.
 */
package app.zalmevex.android.screens.courses.main

import androidx.navigation.NavController
import app.zalmevex.android.network.models.domain.course.CourseCategory
import app.zalmevex.android.network.models.domain.course.CoursesMainPageData
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface CoursesContract {
    interface View : BaseView {
        val navigationController: NavController
        fun setData(mainPageData: CoursesMainPageData)
    }

    interface Presenter : BasePresenter<View> {
        fun onCategorySelected(category: CourseCategory)
        fun onCourseClicked(id: Int, catId: Int)
        fun profileClicked()
    }
}
