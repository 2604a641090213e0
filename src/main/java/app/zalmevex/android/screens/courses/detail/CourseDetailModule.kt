/*
 * Registers a Koin factory, so each request for the presenter contract builds a new
 * CourseDetailPresenter from interactors resolved in the container.
 */
package app.zalmevex.android.screens.courses.detail

import app.zalmevex.student.GroupCourseProfile.GroupCourseProfileInteractor
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationInteractor
import org.koin.dsl.module

val courseDetailModule = module {

    factory<CourseDetailContract.Presenter> {
        CourseDetailPresenter(get<GroupCourseProfileInteractor>(), get<ReservationInteractor>())
    }

}
