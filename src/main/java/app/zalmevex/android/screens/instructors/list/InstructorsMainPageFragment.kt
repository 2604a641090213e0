/*
 * Hosts the instructors main page, a ViewPager2 with one instructor list per category and a
 * TabLayout of titles. After the view is created, it binds the presenter, which calls showTabs
 * with the categories and the saved tab index. Tab selections and instructor clicks flow back to
 * the presenter. On view destruction, the binding is released before the presenter removes its
 * observers.
 */
package app.zalmevex.android.screens.instructors.list

import android.os.Bundle
import android.view.View
import androidcore.View.BaseFragment
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.zalmevex.android.screens.explore.detail.OnClickHandler
import app.zalmevex.android.screens.instructors.sublist.InstructorListFragment
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentInstructorsBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InstructorsMainPageFragment : BaseFragment(), InstructorsMainPageContract.View {

    private var _binding: FragmentInstructorsBinding? = null
    internal val presenter: InstructorsMainPageContract.Presenter by inject()
    private val vm: InstructorsMainPageViewModel by viewModel()
        override fun getAnalyticsScreenName(): String? = null

    override fun getVM(): InstructorsMainPageViewModel = vm

    override fun getViewId(): Int {
        return R.layout.fragment_instructors
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentInstructorsBinding.bind(view)
        // Keeps two pages on each side of the current one alive, so nearby category lists are not
        // recreated on every swipe.
        _binding?.vpMain?.offscreenPageLimit = 2
        // Runs after the binding is set, because the observer may call showTabs at once if lvm
        // already holds data.
        presenter.bind(this)
    }


    override fun initListeners() {

    }

    override fun onClick(v: View?) {

    }

    override fun onCreateViewFinished() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Because _binding is already null here, a showTabs call that arrives now returns early.
        presenter.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun showTabs(categories: List<InstructorsMainPageContract.TabData>, selectedTab: Int) {
        // These two parallel lists are indexed by page position. For example, page 1 loads
        // categoryIdList[1] and its tab shows tabTitles[1].
        val categoryIdList = categories.map { it.id }
        val tabTitles = categories.map { it.title }


        // Every showTabs call installs a new adapter, so all pages are rebuilt for the new
        // category list.
        _binding?.vpMain?.adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount(): Int {
                    return categoryIdList.size
                }

                override fun createFragment(position: Int): Fragment {
                    return InstructorListFragment().apply {
                        arguments = bundleOf(
                            Pair("CATEGORY_ID", categoryIdList[position])
                        )
                        // Only instructor clicks are forwarded, and courseCatId is dropped. Media
                        // and course clicks do nothing.
                        onClickHandler = object : OnClickHandler {
                            override fun onInstructorClicked(id: Long, courseCatId : Int) {
                                presenter.onInstructorClicked(id)
                            }

                            override fun onMediaClicked(id: Long, courseCatId : Int, mediaType : String) {

                            }

                            override fun onCourseClicked(id: Int, courseCatId : Int) {

                            }

                        }
                    }
                }
            }

        // The calls below use !!, so without this return a null binding would throw.
        if (_binding == null)
            return
        // Captured so the delayed callbacks keep working after the view is destroyed
        val binding = _binding!!
        val tabLayout = TabLayoutMediator(
               _binding!!. tabTop,
            _binding!!. vpMain
        ) { tab, position ->
            tab.text = tabTitles[position]
        }

        // Each selection is stored in the view model through the presenter. That index comes back
        // as selectedTab on the next showTabs call.
        _binding!!.tabTop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                tab?.let {
                    presenter.onTabSelected(it.position)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

        })
        tabLayout.attach()
        // Moves the pager to the saved tab 400 ms later, using the captured binding rather than
        // _binding.
        _binding!!. vpMain.postDelayed({
            binding. vpMain.setCurrentItem(selectedTab)
        }, 400.toLong())

        // The profile button's listener is set again on each showTabs call and replaces the
        // previous one.
        _binding?.pwProfile?.setOnClickListener {
            findNavController().navigate(R.id.item_profile)
        }
    }

    /**
     * The fragment itself is the owner, so lvm observers stay active until presenter.onDestroyView
     * removes them.
     */
    override val viewModelLifecycleOwner: LifecycleOwner
        get() = this
    /**
     * findNavController throws if the fragment is not inside a navigation host.
     */
    override val navController: NavController
        get() = findNavController()

}
