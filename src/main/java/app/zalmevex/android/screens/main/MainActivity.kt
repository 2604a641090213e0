/*
 * Hosts the bottom-navigation screen and handles what arrives with its launch intent. onCreate
 * wires the nav graph to the bottom bar, asks for runtime permissions, starts a lifecycle service
 * if it is not running, resolves a dynamic link and routes notification extras through
 * handleDataBundle. The in-app review is split across two callbacks: onResume fetches a ReviewInfo
 * into reviewInfo, and a timer started in onCreate launches the flow five seconds later only if
 * that field has been filled by then. Live push messages reach notificationReceived once onResume
 * has set this activity as the receiver's static listener.
 */
package app.zalmevex.android.screens.main

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import app.zalmevex.android.analytics.FirebaseMessageManager
import app.zalmevex.android.network.models.domain.PushNotificationDomain.PushNotificationDomain
import app.zalmevex.helper.ReceiverManager
import app.zalmevex.student.Activities.CommonBaseActivity
import app.zalmevex.student.R
import app.zalmevex.student.databinding.ActivityMainBinding
import app.zalmevex.student.helper.FirebaseBroadcastReceiver
import app.zalmevex.student.helper.NavigationHelper
import app.zalmevex.student.mainActivity.fragment.reservationFragment.ReservationViewModel
import app.zalmevex.student.util.AppLifeCyleControlService
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import io.reactivex.rxjava3.core.Observable
import java.util.Objects
import java.util.concurrent.TimeUnit
import jonathanfinerty.once.Once
import org.koin.androidx.viewmodel.ext.android.getViewModel
import android.app.ActivityManager
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitializeListener

class MainActivity : CommonBaseActivity(), FirebaseBroadcastReceiver.IPushNotificationListener, ZoomSDKInitializeListener {
    lateinit var binding: ActivityMainBinding
    private var reviewInfo: ReviewInfo? = null
    /**
     * Request code passed with the permission request, so the result callback can tell this
     * request apart from others.
     */
    val PERMISSIONS_CODE = 2;
    /**
     * Resolved through Koin on first use, which is in handleDataBundle or notificationReceived.
     */
    private val reservationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<ReservationViewModel>()
    }
    private var activeSessionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Called after setContentView so the lifecycle service check runs once the layout is in
        // place.
        onCreateFinished(savedInstanceState)
        val navController = findNavController(R.id.nav_host_main)
        NavigationUI.setupWithNavController(binding.bnvMain, navController)

        val perms: Array<String>
        // On API 31 and above five permissions are requested, including BLUETOOTH_CONNECT; older
        // versions get only audio and camera.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            perms = arrayOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.BLUETOOTH,
                android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.HIGH_SAMPLING_RATE_SENSORS
            );
        } else {
            perms = arrayOf(
                android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.CAMERA,
            );
        }

        ActivityCompat.requestPermissions(this, perms, PERMISSIONS_CODE);

        val myReceiver = ReceiverManager.init(applicationContext)
        if (!myReceiver.isReceiverRegistered(FirebaseBroadcastReceiver())) {
            myReceiver.registerReceiver(FirebaseBroadcastReceiver(), IntentFilter("com.google.android.c2dm.intent.RECEIVE"))
        }
        Log.d("FireBaseLOG", "onCreate - Main Activity starting")
        Log.d("FireBaseLOG", "**********************************")
        // The listeners are tied to this activity, so they are dropped if it stops before the link
        // resolves.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData: PendingDynamicLinkData? ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                    if(deepLink != null){
                        NavigationHelper.handleLink(this, deepLink);
                    }
                }
            }.addOnFailureListener(this) { e -> Log.w("MainActivity", "getDynamicLink:onFailure", e) }

        //launch the in-app review flow once review info is available
        Observable.timer(5L, TimeUnit.SECONDS).subscribe {
            // If onResume has not yet stored a ReviewInfo when the five seconds pass, task is null
            // and the review tag stays unmarked, so the request repeats on a later resume.
            val manager: ReviewManager = ReviewManagerFactory.create(this)
            var task = reviewInfo?.let { manager.launchReviewFlow(this, it) }
            task?.addOnCompleteListener {
                Log.d("ReviewInfo", "Task $it")
                Once.markDone("REVIEW")
            }
        }

        val extras = intent.extras
        if (extras != null) {
            for (key in extras.keySet()) {
                val value = extras[key]
                Log.d("FireBaseLOG", "Extras received at onCreate:  Key: $key Value: $value")
            }
            val title = extras.getString("title")
            val body = extras.getString("body")
            // The body extra is stripped when non-empty, so a re-created activity does not show it
            // again.
            if (body != null && body.isNotEmpty()) {
                intent.removeExtra("body")
            }

            // Re-read after the removal, so the bundle handed on no longer holds body.
            val bundle = intent.extras
            if (bundle != null) {
                handleDataBundle(bundle)
            }
        }

        Log.d("FireBaseLOG", "**********************************")

        sendIamOnline()

    }

    /**
     * This function will handle the bundle from which a Custom Push Notification was clicked.
     * @return: True if the custom link was handled. False if not.
     */
    private fun handleDataBundle(dataBundle: Bundle): Boolean {

        //Extract the customLink data if there is an Extra value named customLink
        val link = dataBundle.getString("customLink");
        if(link != null){
            // A custom link that NavigationHelper accepts ends the handling; a rejected one falls
            // through to the push id check.
            if(NavigationHelper.handleLink(this, link)){
                return true;
            }
        }


        // Only bundles carrying pushId are parsed as a notification; customLink defaults to an
        // empty string when absent, so the parsed object never holds null for it.
        if (dataBundle.get("pushId") != null) {
            val pushNotificationDomain = with(PushNotificationDomain) { dataBundle.parsePushNotification() }
            pushNotificationDomain.customLink = dataBundle.getString("customLink", "");
            FirebaseMessageManager.getManagerInstance().initMessage(this, pushNotificationDomain, reservationViewModel)
        }
        return false;
    }

    override fun getContentViewId() = null

    override fun initListeners() {
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreateFinished(savedInstance: Bundle?) {
        val appLifeCycleControlService = Intent(
            applicationContext,
            AppLifeCyleControlService::class.java
        )
        // Starting is skipped when a running service with the same class name is already listed.
        if (!isServiceRunning(AppLifeCyleControlService::class.java)) {
            startService(appLifeCycleControlService)
        }
    }

    private fun isServiceRunning(serviceClass: Class<*>): Boolean {
        // Throws a NullPointerException with the given message if the system service lookup
        // returns null.
        val manager = Objects.requireNonNull(
            getSystemService(ACTIVITY_SERVICE),
            "null cannot be cast to non-null type android.app.ActivityManager"
        )
        // Int.MAX_VALUE asks for every running service the system reports, and the match is on
        // fully qualified class name.
        for (service in (manager as ActivityManager).getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // Registered on every resume, so pushes received while this activity is in front are
        // routed to notificationReceived.
        FirebaseBroadcastReceiver.pushNotificationReceiverListener = this
        val manager: ReviewManager = ReviewManagerFactory.create(this)
        // Once.needToDo returns true until the tag is marked done, which the timer in onCreate does
        // once the review flow has been launched.
        if (Once.needToDo("REVIEW")) {
            // The request is asynchronous; reviewInfo is set only on success, for the timer in
            // onCreate to use.
            var request = manager.requestReviewFlow()
            request.addOnCompleteListener {
                Log.d("ReviewInfo", it.toString())
                if (request.isSuccessful) {
                    reviewInfo = request.result
                } else {
                    Log.d("ReviewInfo", "Problem${it.exception}")
                }
            }
        }


    }

    override fun notificationReceived(pushNotificationDomain: PushNotificationDomain) {
        Log.d("Notification", "Activity Toast${pushNotificationDomain.requestedStartTime}")
        // Live pushes take the same path as the notification bundles handled at launch, sharing
        // the lazily resolved view model.
        FirebaseMessageManager.getManagerInstance().initMessage(this, pushNotificationDomain, reservationViewModel)
    }

    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        // The customized meeting UI is enabled whatever errorCode reports, and the safe call skips
        // it when no settings helper is available.
        val meetingSettingsHelper = ZoomSDK.getInstance().meetingSettingsHelper
        meetingSettingsHelper?.setCustomizedMeetingUIEnabled(true)
    }

    override fun onZoomAuthIdentityExpired() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun initObserver() {


    }

    fun showMainPage() {
        // Because NavigationUI links the bottom bar to the nav controller, changing the selected
        // item also navigates to the explore destination.
        binding.bnvMain.selectedItemId = R.id.item_explore
    }

    fun sendIamOnline() {
    }
}
