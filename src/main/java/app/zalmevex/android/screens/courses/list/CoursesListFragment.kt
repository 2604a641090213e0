/*
 * Shows a category's courses as a list with sticky day headers. When the view is created it binds
 * the layout, routes course taps from the adapter to the presenter, and binds the presenter with
 * the category id from the arguments. The presenter then sends the title and rows back through
 * setPageTitle and showList. Tearing down the view tells the presenter to drop its view reference.
 */
package app.zalmevex.android.screens.courses.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidcore.View.BaseFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentCoursesListBinding
import com.jay.widget.StickyHeadersLinearLayoutManager
import org.koin.android.ext.android.getDefaultScope

class CoursesListFragment : BaseFragment(), CoursesListContract.View {

    var _binding: FragmentCoursesListBinding? = null

    val binding get() = _binding!!

    /**
     * Fetched from Koin on first use and kept for the fragment's life, so every call reaches the
     * same presenter even though the module registers a factory.
     */
    val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<CoursesListContract.Presenter>()
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun getAnalyticInfo(): Pair<String, String>? {
        return Pair("groupCourseList", getKeyCategory().toString())
    }

    val adapter = StickyCoursesAdapter()

    override val navController: NavController
        get() = findNavController()

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentCoursesListBinding.bind(view)
        // Set before the presenter is bound, so rows it submits already send taps to it.
        adapter.onCourseSelected = { course ->
            presenter.onCourseSelected(course)
        }
        binding.rvCourses.adapter = adapter
        binding.rvCourses.layoutManager = StickyHeadersLinearLayoutManager<StickyCoursesAdapter>(requireContext())

        presenter.bind(this, getKeyCategory())

        binding.toolbar.setNavigationOnClickListener {
            navController.popBackStack()
        }

        binding.pwProfile.setOnClickListener {
            navController.navigate(R.id.action_coursesListFragment_to_item_profile)
        }
    }

    /**
     * Throws when arguments are missing; a bundle without the key yields 0.
     */
    fun getKeyCategory() = arguments?.getInt(CoursesListContract.keyCategory)!!

    override fun showList(items: List<CourseListData>) {
        adapter.submitList(items)
    }

    override fun setPageTitle(title: String) {
        binding.tvPageTitle.text = title
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onDestroy()
    }

    override fun getViewId() = R.layout.fragment_courses_list

    override fun initListeners() {

    }

    override fun onCreateViewFinished() {
    }

    override fun onClick(v: android.view.View?) {
    }
}
