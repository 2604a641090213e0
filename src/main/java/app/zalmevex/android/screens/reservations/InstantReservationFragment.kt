/*
 * Shows the signed-in user's instant reservations in a list backed by ReservationViewModel,
 * reloads them on swipe, and lets the user enter a waiting room or cancel a group or master
 * reservation. After the view is inflated, onCreateViewFinished attaches the LiveData observers
 * and then requests the list with the stored access token. Each successful result rebuilds the
 * adapter, whose click handlers send taps either to instructor navigation or to setButtonAction. A
 * cancel goes through a confirmation dialog, then cancelCourseReservationDomain, and its success
 * shows a dialog and reloads the list. The fields buttonEnabled and
 * userReservationDomainInProgress carry state between the view model callbacks and the click
 * handlers.
 */
package app.zalmevex.android.screens.reservations

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.Interface.ButtonClick
import androidcore.Interface.ItemOnClick
import androidcore.View.BaseFragment
import androidcore.Utils.Utils
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.zalmevex.android.errordialog.ErrorDialog
import app.zalmevex.android.network.models.Request.DemandCourseRequest
import app.zalmevex.android.network.models.domain.PushNotificationDomain.PushNotificationDomain
import app.zalmevex.android.network.models.domain.UserDomain.UserReservationDomain
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentInstantReservationBinding
import app.zalmevex.student.helper.FirebaseBroadcastReceiver
import app.zalmevex.student.helper.NavigationHelper
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationViewModel
import app.zalmevex.student.mainActivity.fragment.reservationFragment.adapter.InstantReservationAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKAuthenticationListener
import us.zoom.sdk.ZoomSDKInitializeListener

/**
 * Besides being the screen, it listens for Zoom SDK initialization, meeting and authentication
 * callbacks and for push notifications. Only the initialization callback changes anything, and the
 * push callback just logs.
 */
class InstantReservationFragment : BaseFragment(), ZoomSDKInitializeListener,
    MeetingServiceListener, ZoomSDKAuthenticationListener,
    FirebaseBroadcastReceiver.IPushNotificationListener {
    override fun getAnalyticsScreenName(): String? = null
    private var _binding: FragmentInstantReservationBinding? = null
    /**
     * Throws when _binding is null, so it is valid only after onCreateView has inflated the
     * layout.
     */
    private val binding get() = _binding!!
    val reservationViewModel: ReservationViewModel by viewModel()
    /**
     * The reservation the user last acted on. Button taps and cancelReservation set it, and the
     * cancel-request success observer reads its slotStartTime.
     */
    var userReservationDomainInProgress: UserReservationDomain? = null
    /**
     * Mirrors buttonEnabledStatus from the view model. While it is false, taps on an item's button
     * are ignored.
     */
    private var buttonEnabled = true
    /**
     * Holds the last cancel result handled. It is compared with === so that a new result equal to
     * the old one is still handled. LiveData hands its latest value to each new observer, so
     * without this a recreated view would show the cancelled dialog and reload again.
     */
    private var handledCancelResult: Any? = null

    private fun setButtonEnabled(enabled: Boolean) {
        buttonEnabled = enabled
    }

    override fun getViewId(): Int {
        return R.layout.fragment_instant_reservation
    }

    override fun initListeners() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInstantReservationBinding.inflate(inflater, container, false)
        // Observers registered here use viewLifecycleOwner so they stop when the view is
        // destroyed; those in initObserver do the same, since they are added again each time the
        // view is created.
        reservationViewModel.refreshing.observe(viewLifecycleOwner) {
            // The swipe spinner follows the view model's refreshing flag, which covers both
            // pull-to-refresh and the initial load.
            binding.swipeContainer.isRefreshing = it
        }

        reservationViewModel.noDataFoundForInstantReservation.observe(viewLifecycleOwner) {
            binding.nodataView.visibility = if (it) View.VISIBLE else View.GONE
        }
        return binding.root
    }

    /**
     * Observers are attached before the first list request. The swipe listener passes true so the
     * view model receives the refreshing flag.
     */
    override fun onCreateViewFinished() {
        initObserver()
        getUserInstantReservationList()
        initializeIfNotInitialized()
        val swipeContainer = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        swipeContainer.setOnRefreshListener {
            getUserInstantReservationList(true)
        }
    }

    private fun initializeIfNotInitialized() {
        val (zoomSDK, isInitialized) = isSdkInitialized()
    }

    /**
     * Returns the SDK instance together with its initialized flag, so a caller can check and use
     * it in one step.
     */
    private fun isSdkInitialized(): Pair<ZoomSDK, Boolean> {
        val zoomSDK = ZoomSDK.getInstance()
        val isInitialized = zoomSDK.isInitialized
        return Pair(zoomSDK, isInitialized)
    }

    override fun onClick(v: View?) {

    }

    private fun initObserver() {
        // On success this hides the progress shown by getUserInstantReservationList, rebuilds the
        // adapter and sets the no-data flag from whether the list is empty. The observer in
        // onCreateView turns that flag into nodataView visibility. Loading states are ignored.
        reservationViewModel.currentReservationListLiveDataGetter.observe(viewLifecycleOwner) { result ->
            result.onLoading {

            }.onSuccess {
                parent?.hideProgress()
                setInstantReservationData(it)
                reservationViewModel.noDataFoundForInstantReservation.value = it.isEmpty()
            }
        }

        reservationViewModel.cancelCourseReservationDomainLiveDataLiveDataGetter.observe(viewLifecycleOwner) { result ->
            // A result already handled by an earlier view is not handled again.
            if (result === handledCancelResult) return@observe
            handledCancelResult = result
            result.onLoading {

            }.onSuccess {

                // Shows the cancelled dialog and reloads the list with refreshing set to true.
                // Both steps are skipped when the fragment no longer has a context.
                parent?.hideProgress()
                context?.let {
                    showReservationCancelledDialog(context = it)
                    getUserInstantReservationList(true)
                }
            }.onError {
                parent?.hideProgress()
            }
        }
        reservationViewModel.cancelCourseRequestDomainLiveDataLiveDataGetter.observe(
            viewLifecycleOwner
        ) { result ->
            result.onLoading {

            }.onSuccess {
                Log.d("ServiceCall", "1 - cancelRequest ")
                Utils.convertGMT0ToLocalFormat(
                    userReservationDomainInProgress?.slotStartTime!!
                )
                context?.let {

                }
            }.onError {
                Log.d("ServiceCall", "0 - cancelRequest $it")
                context?.let {
                    showErrorAlertDialog(parentFragmentManager)
                }
            }
        }
        // Every emission hides the progress. The generic ErrorDialog appears only for a non-null
        // error and only while a context exists.
        reservationViewModel.errorLiveData.observe(viewLifecycleOwner) { error ->
            parent?.hideProgress()
            error?.let {
                Log.d("ServiceCall", "3 - cancelRequest $it")
                context?.let {
                    showGeneralErrorDialog(parentFragmentManager)
                }
            }
        }
        reservationViewModel.buttonEnabledStatus.observe(viewLifecycleOwner) { isEnable ->
            setButtonEnabled(isEnable)
        }
    }

    /**
     * Shows a fresh ErrorDialog with tag "ERROR" on whichever manager the caller passes.
     */
    private fun showGeneralErrorDialog(fragmentManager: FragmentManager) {
        val errorDialog = ErrorDialog()
        errorDialog.show(fragmentManager, "ERROR")
    }

    fun showErrorAlertDialog(fragmentManager: FragmentManager) {
        showGeneralErrorDialog(fragmentManager)
    }

    fun showReservationCancelledDialog(context: Context) {
        val alertDialog = ReservationCancelledDialogFragment()
        // Hosted on childFragmentManager, while the error and confirmation dialogs use
        // parentFragmentManager.
        alertDialog.show(childFragmentManager, "Cancelled")
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun setInstantReservationData(
        instantReservationList: List<UserReservationDomain>
    ) {
        // A new adapter is built for every successful list. Both click handlers capture this list,
        // and parent!! throws if the fragment has no parent.
        val instantReservationAdapter =
            InstantReservationAdapter(
                parent!!,
                instantReservationList,
                object : ItemOnClick {
                    // Only taps on the trainer image, course time or trainer name open a profile.
                    // Other view ids fall through and do nothing.
                    override fun onItemClick(v: View, position: Int) {
                        when (v.id) {
                            R.id.ivCourseTrainers,
                            R.id.tvCourseTime,
                            R.id.tvTrainersName
                            -> {
                                showInstructorProfile(position)
                            }
                        }
                    }

                    private fun showInstructorProfile(position: Int) {
                        // Reads the list from the LiveData's current value, not the captured list,
                        // so nothing happens unless that value is a success. Slots of type GROUP
                        // or MASTER never navigate. Other types go through the parent fragment's
                        // NavController with the INSTRUCTOR_ID argument, and nothing happens when
                        // there is no parent fragment.
                        reservationViewModel.currentReservationListLiveDataGetter.value?.onSuccess {
                            val domain = it[position]
                            val slotType = domain.slotType
                            if (InstantReservationAdapter.SlotType.GROUP.value != slotType
                                && InstantReservationAdapter.SlotType.MASTER.value != slotType
                            ) {
                                domain.instructorId.let { id ->
                                    (parentFragment)?.findNavController()?.navigate(
                                        R.id.action_reservationFragment_to_instructorDetailFragment,
                                        bundleOf(
                                            "INSTRUCTOR_ID" to id
                                        )
                                    )
                                }
                            }
                        }
                    }
                },
                object : ButtonClick {
                    override fun onItemClick(v: View, position: Int) {
                        // The tapped reservation is stored in the field and in the view model,
                        // then read back from the view model before routing. If getUserReservation
                        // yields null, no action follows.
                        if (!buttonEnabled) {
                            return
                        }
                        userReservationDomainInProgress = instantReservationList[position]
                        reservationViewModel.setUserReservation(instantReservationList[position])
                        reservationViewModel.getUserReservation()?.let {
                            setButtonAction(it, v)
                        }
                    }
                }
            )
        binding.rvInstantReservation.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.rvInstantReservation.adapter = instantReservationAdapter
    }

    /**
     * Routes a button tap by slot status and type. An "active" slot opens the waiting room with
     * its courseId, or does nothing if courseId is null, and returns either way. A "reservation"
     * status on a "group" or "master" slot asks for cancel confirmation. Example: status
     * "reservation" with type "group" shows the dialog, while status "reservation" with any other
     * type does nothing.
     */
    private fun setButtonAction(userReservationDomain: UserReservationDomain, v: View) {
        val slotStatus = userReservationDomain.slotStatus
        val slotType = userReservationDomain.slotType

        if (slotStatus == "active") {
            userReservationDomain.courseId?.let {
                NavigationHelper.startWaitingRoom(context!!, it)
            }
            return
        }

        // The type is compared through toString(), so a null slotType becomes "null" and never
        // matches.
        if ((slotType.toString() == "group" || slotType.toString() == "master") && slotStatus == "reservation") {
            showCancelReservationConfirm(userReservationDomain)
        }
    }

    /**
     * Shows progress first, then asks the view model for the list only when an access token is
     * stored. The refreshing flag is passed straight through.
     */
    fun getUserInstantReservationList(refreshing: Boolean = false) {
        parent?.showProgress()
        ZalmeVexApplication.clientPreferences.accessToken?.let {
            reservationViewModel.getUserInstantsReservationList(
                it,
                refreshing
            )
        }
    }

    private fun showCancelReservationConfirm(userReservationDomain: UserReservationDomain) {
        val cancelReservationConfirmationDialog = CancelReservationConfirmationDialog()
        // Confirming starts the cancel and dismisses the dialog. Closing it any other way leaves
        // the reservation untouched.
        cancelReservationConfirmationDialog.onCancelReservationClicked = {
            cancelReservation(userReservationDomain)
            cancelReservationConfirmationDialog.dismiss()
        }
        cancelReservationConfirmationDialog.show(parentFragmentManager, "CNFRM")
    }


    private fun cancelReservation(userReservationDomain: UserReservationDomain) {
        // The cancel request carries the slot's start time and leaves the end open.
        val demandCourseRequest = DemandCourseRequest(
            slotStartDate = userReservationDomain.slotStartTime,
            slotEndDate = null
        )
        // When no access token is stored, this does nothing: no progress is shown and no request
        // is sent. Otherwise the course type is sent as the slot type's toString() value.
        ZalmeVexApplication.clientPreferences.accessToken?.let {
            userReservationDomainInProgress = userReservationDomain
            parent!!.showProgress()
            reservationViewModel.cancelCourseReservationDomain(
                token = it,
                courseType = userReservationDomain.slotType.toString(),
                slotId = userReservationDomain.slotId,
                demandCourseRequest = demandCourseRequest
            )
        }
    }

    /**
     * Turns on the customized meeting UI whatever the error codes are, provided the SDK returns a
     * settings helper.
     */
    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        val meetingSettingsHelper = ZoomSDK.getInstance().meetingSettingsHelper
        meetingSettingsHelper?.isCustomizedMeetingUIEnabled = true
    }

    override fun onMeetingStatusChanged(meetingStatus: MeetingStatus?, errorCode: Int, internalErrorCode: Int) {

    }

    override fun onZoomAuthIdentityExpired() {

    }

    override fun onZoomIdentityExpired() {

    }

    override fun onZoomSDKLoginResult(result: Long) {

    }

    override fun onZoomSDKLogoutResult(result: Long) {

    }

    /**
     * Only logs the push id and leaves the screen unchanged.
     */
    override fun notificationReceived(pushNotificationDomain: PushNotificationDomain) {
        Log.d("Notification", "Activity Toast" + pushNotificationDomain.pushId)
    }

}
