/*
 * Builds the reservation tab pages, with count and titles taken from tabList.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page is resumed. As a result,
 * PreviousReservationFragment, which loads in onResume, only fetches its data once its tab becomes
 * current.
 */
package app.zalmevex.android.screens.reservations

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationViewModel

@Suppress("DEPRECATION")
class ReservationViewPagerAdapter : FragmentStatePagerAdapter {

    private val tabList: List<String>
    var context: Context
    val resVM: ReservationViewModel

    constructor(context: Context, manager: FragmentManager, tabList: List<String>, resVM: ReservationViewModel) : super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        this.tabList = tabList
        this.context = context
        this.resVM = resVM
    }

    /**
     * Only position 0 gives InstantReservationFragment. Every other position gives a new
     * PreviousReservationFragment.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> InstantReservationFragment()
            else -> PreviousReservationFragment()
        }
    }

    override fun getCount(): Int {
        // Adding a third title would add a third page, and getItem would make it another
        // PreviousReservationFragment.
        return tabList.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabList[position]
    }
}
