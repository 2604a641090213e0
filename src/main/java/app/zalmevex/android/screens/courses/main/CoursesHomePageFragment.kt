/*
 * Hosts the courses home page, which has a category strip and a content list filled by the
 * presenter. The view binding exists from onCreateView until onDestroyView. onViewCreated binds
 * the presenter, which loads the page and calls setData. onDestroyView detaches the presenter
 * before clearing the binding. Taps on categories, courses and the profile button go to the
 * presenter, which navigates with this fragment's NavController.
 */
package app.zalmevex.android.screens.courses.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.View.BaseFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.zalmevex.android.network.models.domain.course.CoursesMainPageData
import app.zalmevex.android.screens.explore.detail.ContentAdapter
import app.zalmevex.android.screens.explore.detail.OnClickHandler
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentCoursesBinding
import org.koin.android.ext.android.inject

class CoursesHomePageFragment : BaseFragment(), CoursesContract.View {
    private var _binding: FragmentCoursesBinding? = null
    /**
     * This throws if read while _binding is null, which is before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private val presenter: CoursesContract.Presenter by inject()
    /**
     * Only course taps are handled here; media and instructor taps do nothing on this screen.
     */
    private val adapter: ContentAdapter = ContentAdapter().apply {
        onClickHandler = object : OnClickHandler {
            override fun onCourseClicked(id: Int, catId: Int) =
                presenter.onCourseClicked(id, catId)

            override fun onMediaClicked(id: Long, catId: Int, mediaType: String) {}

            override fun onInstructorClicked(id: Long, courseCatId: Int) {}
        }
    }

    override val navigationController: NavController
        get() = findNavController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base class must return a non-null view here, and its views must match
        // FragmentCoursesBinding for bind to succeed.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        _binding = FragmentCoursesBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter may call setData before the adapter is attached below. submitList still
        // stores the list, and it appears once the RecyclerView gets the adapter.
        presenter.bind(this)
        binding.rvContents.adapter = adapter
        binding.pwProfile.setOnClickListener {
            presenter.profileClicked()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once the presenter drops its view, late results and navigation calls do nothing. Only
        // after that is the binding cleared.
        presenter.onDestroy()
        _binding = null
    }

    override fun setData(mainPageData: CoursesMainPageData) {
        binding.apply {
            ccwCategories.setData(mainPageData.categories)
            // Each setData call replaces the previous category listener, so taps never fire twice.
            ccwCategories.setOnCategorySelected { presenter.onCategorySelected(it) }
            adapter.submitList(mainPageData.contentList)
        }
    }

    override fun getViewId(): Int = R.layout.fragment_courses

    override fun getAnalyticsScreenName(): String = "Courses"

    override fun getAnalyticInfo(): Pair<String, String> {
        return "courseCatList" to "0"
    }

    override fun onCreateViewFinished() = Unit

    override fun initListeners() = Unit

    override fun onClick(v: View?) = Unit
}
