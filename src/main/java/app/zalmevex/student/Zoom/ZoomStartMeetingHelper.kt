/*
 * Initializes the Zoom SDK on demand, joins a meeting without login, and exposes meeting callbacks
 * as a coroutine Flow. Every SDK instance, or null on failure, goes through the companion's shared
 * flow: initSdk collects the init result, applies meeting settings and emits it, and joinMeeting
 * waits on that flow for its first value before joining. meetingEvents maps each value on the same
 * flow to SDK listeners, or to a single error event when it is null. Starting the foreground
 * service happens in joinMeeting; stopping it happens when the event flow for that SDK closes.
 */
package app.zalmevex.student.Zoom

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import app.zalmevex.student.BuyCredit.AppSystemLogger
import app.zalmevex.student.R
import app.zalmevex.student.Zoom.common.SimpleInMeetingListener
import app.zalmevex.student.utils.Constants

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.sendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf

import us.zoom.sdk.CustomizedNotificationData
import us.zoom.sdk.InMeetingNotificationHandle
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParam4WithoutLogin
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingSettingsHelper
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener

class ZoomStartMeetingHelper(
    private val applicationContext: Context,
    val appSystemLogger: AppSystemLogger
) {

    companion object {
        /**
         * Lives in the companion, so every helper instance in the process shares it; it has no
         * replay, so a value reaches only collectors already subscribed when it is emitted.
         */
        var mutableSharedFlow = MutableSharedFlow<ZoomSDK?>()
    }

    private val mZoomSDK: ZoomSDK = ZoomSDK.getInstance()

    private val customizedNotificationData = CustomizedNotificationData()

    val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
        println("CoroutineExceptionHandler got $throwable")
    }

    /**
     * Returns -2 when the shared flow yields null, -1 when the SDK has no meeting service, and
     * otherwise whatever joinMeetingWithParams returns.
     */
    suspend fun joinMeeting(
        displayName: String?, meetingNo: String?, password: String?, participantId: String?,
        zoomToken: String?
    ): Int {
        initSdk()
        // -2: SDK could not be initialized, -1: no meeting service
        val zoomSDK = mutableSharedFlow.first()
            ?: return -2
        val meetingService = zoomSDK.meetingService
        zoomSDK.inMeetingService.inMeetingAudioController.setMuteOnEntry(true)
        if (meetingService == null) {
            return -1
        }
        val options = JoinMeetingOptions()
        options.participant_id = participantId
        options.no_invite = false
        val joinParams = JoinMeetingParam4WithoutLogin()
        joinParams.displayName = displayName
        joinParams.meetingNo = meetingNo
        joinParams.password = password
        joinParams.zoomAccessToken = zoomToken
        // Started before the join call; the matching stopService runs in the awaitClose block of
        // the event flow in getFlow.
        applicationContext.startService(Intent(applicationContext, ForegroundService::class.java))
        return meetingService.joinMeetingWithParams(
            applicationContext,
            joinParams,
            options
        )
    }

    /**
     * Emits the SDK instance once initialization succeeds, or straight away if it already is
     * initialized, and null on an init error code or an expired auth identity.
     */
    private fun flow(): Flow<ZoomSDK?> =
        callbackFlow {
            val params = ZoomSDKInitParams()
            params.appKey = Constants.APP_KEY
            params.appSecret = Constants.APP_SECRET

            val listener = object : ZoomSDKInitializeListener {

                override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
                    // An errorCode of 0 counts as success; any other code becomes a null value
                    // downstream, which joinMeeting turns into -2.
                    if (errorCode == 0) {
                        offer(ZoomSDK.getInstance())
                    } else {
                        offer(null)
                    }
                }

                override fun onZoomAuthIdentityExpired() {
                    offer(null)
                }
            }
            // If initialize throws, the exception is swallowed and nothing is offered, so a
            // collector waiting for a value keeps waiting.
            try {
                if (!mZoomSDK.isInitialized) {
                    mZoomSDK.initialize(applicationContext, listener, params)
                } else {
                    offer(mZoomSDK)
                }
            } catch (e: Exception) {
            }

            // The empty block keeps the channel open after the first value, so a later
            // identity-expiry callback can still offer null; the collection in initSdk therefore
            // does not complete on its own.
            awaitClose {

            }
        }

    /**
     * flatMapMerge starts one listener flow per emitted SDK value and merges their events. It
     * reads the shared flow at call time, so a later cancel() does not affect flows created
     * earlier.
     */
    private fun getFlow(): Flow<ZoomEvent> {
        return mutableSharedFlow.flatMapMerge { zoomSdk ->
            if (zoomSdk != null) {
                callbackFlow<ZoomEvent> {

                    val meetingServiceListener =
                        MeetingServiceListener { meetingStatus, i, i2 ->
                            try {

                                // A null status makes !! throw; the catch drops that event instead
                                // of failing the flow.
                                sendBlocking(ZoomEvent.StatusChanged(meetingStatus!!))
                            } catch (e: Exception) {
                            }
                        }

                    val inMeetingServiceListener =
                        object : SimpleInMeetingListener() {

                            override fun onMeetingUserJoin(list: List<Long>) {
                                try {
                                    // Only the first id in the list is reported; an empty list
                                    // throws inside the try and sends nothing.
                                    sendBlocking(ZoomEvent.UserJoined(list.first()))
                                } catch (e: Exception) {
                                }
                            }

                            override fun onMeetingUserLeave(p0: MutableList<Long>?) {
                                super.onMeetingUserLeave(p0)
                            }

                            override fun onMeetingLeaveComplete(p0: Long) {
                                super.onMeetingLeaveComplete(p0)
                                cancel()
                            }

                            override fun onMeetingActiveVideo(p0: Long) {
                                sendBlocking(ZoomEvent.VideoChanged(p0))
                            }

                        }

                    zoomSdk.meetingService.addListener(meetingServiceListener)
                    zoomSdk.inMeetingService.addListener(inMeetingServiceListener)

                    // Runs when the collector cancels or the channel is closed: it stops the
                    // foreground service and detaches both listeners so the SDK no longer calls
                    // into a dead channel.
                    awaitClose {
                        applicationContext.stopService(
                            Intent(
                                applicationContext,
                                ForegroundService::class.java
                            )
                        )
                        zoomSdk.inMeetingService.removeListener(inMeetingServiceListener)
                        zoomSdk.meetingService.removeListener(meetingServiceListener)
                    }
                }
            } else {
                // A null SDK value produces exactly one ZoomError event for that emission.
                flowOf(ZoomEvent.ZoomError)
            }
        }
    }

    fun meetingEvents(): Flow<ZoomEvent> = getFlow()

    @SuppressLint("ResourceType")
    private fun initSdk() {
        // Launched on the main dispatcher in GlobalScope, so it outlives the caller of joinMeeting
        // and is not cancelled with it.
        GlobalScope.launch(Dispatchers.Main) {
            flow().collect {
                // An instance that reports not initialized is only logged; settings are applied
                // only to an initialized instance.
                if (it != null && !it.isInitialized) {
                    appSystemLogger.logEvent(
                        "ZoomStart",
                        "Init error",
                        "SDK is not initialized"
                    )
                } else if (it != null) {
                    customizedNotificationData.largeIconId = R.drawable.ic_splash
                    customizedNotificationData.smallIconId = R.drawable.ic_notification
                    customizedNotificationData.contentTextId =
                        R.string.devam_eden_dersin_var
                    customizedNotificationData.smallIconForLorLaterId =
                        R.drawable.ic_notification
                    customizedNotificationData.contentTitleId = R.string.app_name

                    val meetingSettingsHelper: MeetingSettingsHelper = it.meetingSettingsHelper
                    meetingSettingsHelper.disableShowMeetingNotification(false)
                    meetingSettingsHelper.isAlwaysShowMeetingToolbarEnabled = true
                    meetingSettingsHelper.isAutoConnectVoIPWhenJoinMeeting = true
                    meetingSettingsHelper.isCustomizedMeetingUIEnabled = true

                    val inMeetingNotificationHandle = InMeetingNotificationHandle { _, _ ->
                        true
                    }
                }
                // Every value is forwarded, null included, so waiting callers get a result on
                // failure too; emit errors are swallowed.
                try {
                    mutableSharedFlow.emit(it)
                } catch (e: Exception) {
                }
            }
        }
    }

    fun cancel() {
        // Replaces the shared flow rather than closing it: collectors of the old instance stay
        // attached to it, and only later calls to joinMeeting, meetingEvents and initSdk use the
        // new one.
        mutableSharedFlow = MutableSharedFlow()
    }

    sealed class ZoomEvent {
        object ZoomError : ZoomEvent()
        class StatusChanged(val status: MeetingStatus) : ZoomEvent()
        class UserJoined(val userId: Long) : ZoomEvent()
        class VideoChanged(val userId: Long) : ZoomEvent()
    }
}
