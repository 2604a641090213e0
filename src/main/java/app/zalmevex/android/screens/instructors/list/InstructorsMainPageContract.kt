/*
 * Defines how the instructors main page and its presenter talk to each other. The view renders
 * tabs, supplies the view model, and exposes navigation and lifecycle owners, while the presenter
 * handles tab selection, instructor clicks and teardown.
 */
package app.zalmevex.android.screens.instructors.list

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface InstructorsMainPageContract {

    interface View : BaseView {
        fun showTabs(categories: List<TabData>, selectedTab: Int)
        val navController: NavController?
        fun getVM(): InstructorsMainPageViewModel
        fun getViewLifecycleOwner(): LifecycleOwner
        val viewModelLifecycleOwner: LifecycleOwner
    }

    interface Presenter : BasePresenter<View> {
        fun onTabSelected(position: Int)
        fun onInstructorClicked(id: Long)
        fun onDestroyView()
    }

    /**
     * id is the category id handed to each page, and title labels its tab.
     */
    data class TabData(val title: String, val id: Int)

}
