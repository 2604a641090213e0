/*
 * Runs as a started service that watches the whole app process and, when the app goes to the
 * background during a live meeting screen, posts a notification that opens the group meeting
 * screen. startService stores the view model in a shared field and then starts the service.
 * onCreate registers the service as a process lifecycle observer, and onDestroy removes it. An
 * ON_STOP event leads to onAppBackgrounded, which checks the current activity's class name and
 * calls sendNotification. Removing the task from recents cancels the app's notifications and stops
 * the service.
 */
package app.zalmevex.student.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import app.zalmevex.android.screens.splash.SplashViewModel
import app.zalmevex.student.GroupLiveMeeting.GroupLiveMeetingActivity
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.R

class AppLifeCyleControlService : Service(), LifecycleObserver {

    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * Shared static field, set by startService before the service starts.
         */
        var splashViewModel: SplashViewModel? = null
        fun startService(context: Context, splsh: SplashViewModel) {
            val startIntent = Intent(context, AppLifeCyleControlService::class.java)
            splashViewModel = splsh
            context.startService(startIntent)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The process lifecycle sends ON_STOP only when no activity of the app is visible, not on
        // each screen change.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        Log.d("ClearFromRecentService", "Service Destroyed");
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent) {
        Log.e("ClearFromRecentService", "END");
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears the session notification so it does not stay after the task is gone.
        notificationManager.cancelAll()
        stopSelf()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        Log.d("CLOSEDAPP", "App in background OTHER")
        // localClassName is the activity class name with the app package prefix removed, so it is
        // compared here as a relative name. Both branches post the same title text.
        if (ZalmeVexApplication.currentActivity!!.localClassName == "OneToOneLiveMeeting.OneToOneLiveMeetingActivity") {
            sendNotification(
                "${ZalmeVexApplication.currentActivity!!.applicationContext.getString(R.string.dialog_active_session_title)}",
                0
            )
        }

        if (ZalmeVexApplication.currentActivity!!.localClassName == "GroupLiveMeeting.GroupLiveMeetingActivity") {
            sendNotification(
                "${ZalmeVexApplication.currentActivity!!.applicationContext.getString(R.string.dialog_active_session_title)}",
                1
            )
        }
    }

    private fun sendNotification(messageBody: String, type: Int) {
        val intent = Intent(this, GroupLiveMeetingActivity::class.java)
        // A unique action makes each intent distinct, so that request code 0 does not reuse the
        // same PendingIntent.
        intent.action = System.currentTimeMillis().toString()
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        val channelId = "ChannelID"
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_exclamation)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId, "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // A repeated call with the same channel id does not create a second channel.
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed id makes a newer notification replace the old one instead of stacking.
        notificationManager.notify(/* ID of notification */ 0, notificationBuilder.build())

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        Log.d("CLOSEDAPP", "App in foreground - OTHER")
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }
}
