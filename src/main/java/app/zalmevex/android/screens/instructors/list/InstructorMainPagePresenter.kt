/*
 * Connects the instructors main page view to its view model. On the first bind it caches both,
 * then re-renders the tabs whenever lvm emits, passing the remembered tab index. vm is lateinit,
 * so bind must run before onTabSelected.
 */
package app.zalmevex.android.screens.instructors.list

import androidx.core.os.bundleOf
import androidx.navigation.navOptions
import app.zalmevex.student.R

class InstructorMainPagePresenter : InstructorsMainPageContract.Presenter {
    private var _view: InstructorsMainPageContract.View? = null
    lateinit var vm: InstructorsMainPageViewModel
    override fun onTabSelected(position: Int) {
        vm.selectedTab = position
    }

    override fun bind(view: InstructorsMainPageContract.View) {
        // Only the first view is kept until onDestroyView clears it, but a new observer is
        // registered on every bind.
        if (_view == null) {
            _view = view
            vm = view.getVM()
        }

        vm.lvm.observe(view.viewModelLifecycleOwner) {
            _view?.showTabs(it, vm.selectedTab)
        }
    }

    override fun onInstructorClicked(id: Long) {
        _view?.navController?.navigate(
            R.id.action_item_instructors_to_instructorDetailFragment,
            bundleOf(Pair("INSTRUCTOR_ID", id.toInt())),
            navOptions {})
    }

    override fun onDestroyView() {
        // Observers are removed before the view reference is dropped, so later lvm changes cannot
        // reach a destroyed view.
        _view?.let { vm.lvm.removeObservers(it.viewModelLifecycleOwner) }
        _view = null
    }

    override fun onDestroy() {
    }

}
