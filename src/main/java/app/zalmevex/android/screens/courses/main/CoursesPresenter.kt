/*
 * Loads the courses main page when a view binds and hands the result to that view. It also turns
 * taps into navigation actions that carry argument bundles. The view reference is set in bind and
 * cleared in onDestroy, so results or taps that arrive after destruction do nothing.
 */
package app.zalmevex.android.screens.courses.main

import androidx.core.os.bundleOf
import app.zalmevex.android.network.models.domain.course.CourseCategory
import app.zalmevex.student.GroupCourseSchedule.GroupCourseScheduleInteractor
import app.zalmevex.student.R

class CoursesPresenter(private val interactor: GroupCourseScheduleInteractor) :
    CoursesContract.Presenter {

    private var view: CoursesContract.View? = null

    override fun bind(view: CoursesContract.View) {
        this.view = view
        // The subscription is never kept or disposed. The callback reads this.view when the data
        // arrives, so a view already cleared gets nothing.
        interactor.getCoursesMainPage()
            .subscribe({ data ->
                this.view?.setData(data)
            }, {
                // loading errors are ignored
            })
    }

    override fun onCategorySelected(category: CourseCategory) {
        view?.navigationController
            ?.navigate(
                R.id.action_item_courses_to_coursesListFragment,
                bundleOf("KEY_CATEGORY_DATA" to category.id)
            )
    }


    /**
     * catId is not passed on; the detail screen receives only the course id.
     */
    override fun onCourseClicked(id: Int, catId: Int) {
        view?.navigationController
            ?.navigate(
                R.id.action_item_courses_to_courseDetailFragment,
                bundleOf("ARG_COURSE_ID" to id)
            )
    }

    override fun profileClicked() {
        view?.navigationController?.navigate(R.id.action_item_courses_to_item_profile)
    }

    override fun onDestroy() {
        view = null
    }
}
