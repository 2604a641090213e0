/*
 * Shows the user's past reservations as a vertical list with pull-to-refresh. The first resume
 * asks ReservationViewModel for the list, using the stored access token. The observers set up in
 * initObserver then receive either the list or an error. Each successful result goes to
 * setPreviousReservationData, which rebuilds the list and sets the view model's no-data flag. The
 * refreshing and no-data LiveData drive the swipe spinner and the empty view. Because every
 * observer is bound to viewLifecycleOwner, it stops when the view is destroyed.
 */
package app.zalmevex.android.screens.reservations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.Extensions.showToast
import androidcore.Interface.ItemOnClick
import androidcore.View.BaseFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.domain.UserDomain.UserPreviousReservationDomain
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentPreviousReservationBinding
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationViewModel
import app.zalmevex.student.mainActivity.fragment.reservationFragment.adapter.PreviousReservationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class PreviousReservationFragment : BaseFragment() {
    val reservationViewModel: ReservationViewModel by viewModel()
    private lateinit var binding: FragmentPreviousReservationBinding
    /**
     * Makes the automatic load run once per fragment instance. Later resumes do not fetch again,
     * so only a swipe reloads the list. The flag lives on the fragment, not the view, so it stays
     * true if the view is rebuilt.
     */
    private var apiCalled: Boolean = false
    override fun getViewId() = R.layout.fragment_previous_reservation
    override fun getAnalyticsScreenName(): String? = "Screen A10 Past courses"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPreviousReservationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateViewFinished() {
        initObserver()
        // A swipe passes refreshing = true. The automatic load in onResume uses the default,
        // false.
        binding.swipeContainer.setOnRefreshListener { getUserPreviousReservationList(true) }
        reservationViewModel.refreshing.observe(viewLifecycleOwner) { binding.swipeContainer.isRefreshing = it }
        // This pairs with setPreviousReservationData, which sets the flag on every result.
        reservationViewModel.noDataFoundForPreviousReservation.observe(viewLifecycleOwner) {
            binding.nodataView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        if (!apiCalled) {
            apiCalled = true
            getUserPreviousReservationList()
        }
    }

    override fun initListeners() {

    }

    override fun onClick(v: View?) {

    }

    private fun initObserver() {
        // The loading state does nothing here, because progress was already shown when the request
        // started.
        reservationViewModel.previousReservationListLiveDataGetter.observe(viewLifecycleOwner) { result ->
            result.onLoading {

            }.onSuccess { previousReservationList ->
                parent?.hideProgress()
                setPreviousReservationData(previousReservationList)
            }
        }
        // Progress is hidden even when the emitted error is null. A toast appears only for a
        // non-null error.
        reservationViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            parent?.hideProgress()
            error?.let {
                parent?.showToast(error.error)
            }
        }
    }

    private fun setPreviousReservationData(previousReservationList: List<UserPreviousReservationDomain>?) {
        // Both a null list and an empty list set the flag to true. For example, [] gives true, so
        // the observer above shows nodataView, while a list of 3 items gives false and hides it.
        reservationViewModel.noDataFoundForPreviousReservation.value = previousReservationList.isNullOrEmpty()
        val previousReservationAdapter =
            PreviousReservationAdapter(
                parent!!,
                previousReservationList ?: emptyList(),
                object : ItemOnClick {
                    // Tapping a row has no effect.
                    override fun onItemClick(v: View, position: Int) {}
                })

        // A new layout manager and adapter are made for every result and replace the previous
        // ones. The data is never updated in place.
        val linearLayoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvPreviousReservation.layoutManager = linearLayoutManager
        binding.rvPreviousReservation.adapter = previousReservationAdapter
    }

    /**
     * With no access token nothing is requested and no progress is shown.
     */
    private fun getUserPreviousReservationList(refreshing: Boolean = false) {
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken
        accessToken?.let {
            // Progress is shown before the request. The success or error observer in initObserver
            // hides it.
            parent!!.showProgress()
            reservationViewModel.getUserPreviousReservationList(it, refreshing)
        }
    }
}
