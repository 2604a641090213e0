/*
 * Lists notifications. Once the view is created, the fragment sets the toolbar title, attaches the
 * injected adapter, sends taps to the detail screen with the tapped id, and feeds each paged list
 * from the view model to the adapter. On every resume it scrolls the list back to the top after a
 * one-second delay.
 */
package app.zalmevex.android.screens.notifications

import android.view.View
import android.widget.TextView
import androidcore.Extensions.visible
import androidcore.View.BaseFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.student.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsListFragment : BaseFragment() {

    private val notificationViewModel: NotificationsListViewModel by viewModel()
    private val notificationsListAdapter: NotificationsListAdapter by inject()

    override fun getViewId() = R.layout.fragment_notifications_list

    override fun initListeners() {
    }

    override fun onResume() {
        super.onResume()
        // Scroll back to the top of the list shortly after resuming
        (requireView().findViewById<RecyclerView>(R.id.rvNotificationsList).postDelayed({
            // The fragment may have been removed during the delay, and requireView below would
            // then throw.
            if (!isAdded) return@postDelayed
            val linearLayoutManager = (requireView().findViewById<RecyclerView>(R.id.rvNotificationsList).layoutManager as LinearLayoutManager)
            // Far from the top (first visible index 2 or more), the list jumps at once. At index 0
            // or 1 it smooth-scrolls instead, and SNAP_TO_START aligns item 0 with the top edge.
            if (linearLayoutManager.findFirstVisibleItemPosition() > 1)
                linearLayoutManager.scrollToPositionWithOffset(0, 0)
            else object: LinearSmoothScroller(context){
                override fun getVerticalSnapPreference(): Int = SNAP_TO_START
            }.apply {
                targetPosition = 0
                linearLayoutManager.startSmoothScroll(this)
            }
        }, 1000))
    }

    override fun onCreateViewFinished() {
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).visible()
        requireView().findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.notifications)

        requireView().findViewById<RecyclerView>(R.id.rvNotificationsList).adapter = notificationsListAdapter

        // The detail screen gets the id under the NOTIFICATION_ID argument key.
        notificationsListAdapter.onClickListener = {
            findNavController().navigate(
                R.id.action_item_messages_to_notificationDetailFragment,
                bundleOf("NOTIFICATION_ID" to it)
            )
        }

        // Tied to the view's lifecycle, so updates stop when the view is destroyed. The
        // one-argument submitList hands each list to the adapter's own differ.
        notificationViewModel.notifications.observe(viewLifecycleOwner) {
            notificationsListAdapter.submitList(it)
        }
    }

    override fun getAnalyticsScreenName() = "Notification List"
    override fun onClick(v: View?) {
    }
}
