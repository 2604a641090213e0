/*
 * Hosts the current and previous reservation lists as two swipeable tabs. It opens on the tab
 * given by the "pagePosition" argument. The back button delegates to the activity. Once the pager
 * is set up, each tab change reports a screen name through screenMagiclyChanged.
 */
package app.zalmevex.android.screens.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.View.BaseFragment
import androidx.viewpager.widget.ViewPager
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentReservationBinding
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationViewModel
import com.google.android.material.tabs.TabLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReservationFragment : BaseFragment() {
    val reservationViewModel: ReservationViewModel by viewModel()
    /**
     * The tab index to open first. getBundleArguments fills it before setupViewPager reads it.
     */
    var pagePosition: Int = 0
    private lateinit var binding: FragmentReservationBinding

    override fun getViewId() = R.layout.fragment_reservation
    override fun getAnalyticsScreenName(): String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBackButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun onCreateViewFinished() {
        getBundleArguments()
        setupViewPager(requireView().findViewById(R.id.viewPager))
    }

    override fun initListeners() {

    }

    override fun onClick(v: View?) {

    }

    private fun getBundleArguments() {
        // Both a missing key and null arguments give 0, which is the first tab.
        pagePosition = arguments?.getInt("pagePosition") ?: 0
    }

    private fun setupViewPager(viewPager: ViewPager) {

        // Title order must match the pages in ReservationViewPagerAdapter.getItem, where index 0
        // is the instant list and any other index is the previous list.
        val list = ArrayList<String>()
        list.add(getString(R.string.title_tabs_mycourses))
        list.add(getString(R.string.title_tabs_mypreviouscourses))

        // childFragmentManager keeps the page fragments nested inside this fragment.
        val adapter = ReservationViewPagerAdapter(parent!!, childFragmentManager, list, reservationViewModel)
        viewPager.adapter = adapter
        // This is set before the listener below is added, so the opening page does not trigger
        // onPageSelected.
        viewPager.currentItem = pagePosition
        val tabLayout = requireView().findViewById<TabLayout>(R.id.reservationTabs)
        // The tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Position 0 reports "My Courses", and any other position reports "My Previous
                // Courses".
                if (position == 0) {
                    screenMagiclyChanged("My Courses")
                } else {
                    screenMagiclyChanged("My Previous Courses")
                }
            }
        })
    }
}
