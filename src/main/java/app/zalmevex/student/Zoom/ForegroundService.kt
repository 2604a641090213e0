/*
 * Runs a foreground service that posts an ongoing, minimum-priority notification as soon as it is
 * created and removes that notification when it is destroyed. onCreate calls the private
 * startForeground helper. On Android O and later, that helper first registers a notification
 * channel and uses its id. Below O it passes an empty id, which NotificationCompat does not use on
 * those versions. Tapping the notification opens GroupLiveMeetingActivity. onBind returns null, so
 * the service can be started but not bound.
 */
package app.zalmevex.student.Zoom

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

import app.zalmevex.student.GroupLiveMeeting.GroupLiveMeetingActivity
import app.zalmevex.student.R

class ForegroundService : Service() {

    override fun onCreate() {
        super.onCreate()
        startForeground()
    }

    private fun startForeground() {
        val channelId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        } else {
            ""
        }

        // FLAG_IMMUTABLE stops other apps from changing the wrapped intent, and apps targeting
        // Android 12 or later must state mutability.
        val pendingIntent = PendingIntent.getActivity(this, 0, Intent(this, GroupLiveMeetingActivity::class.java), PendingIntent.FLAG_IMMUTABLE)

        val notification = NotificationCompat.Builder(this, channelId)
            .setOngoing(true) // It makes the notification non-cancellable
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.studioloading)
            .setPriority(NotificationCompat.PRIORITY_MIN)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .build()

        startForeground(101, notification) // 101 is the notification ID
    }

    override fun onDestroy() {
        // Passing true also removes the notification posted with id 101.
        stopForeground(true)
        super.onDestroy()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): String{
        val channelId = "my_service"
        val channelName = "My Background Service"
        // The IMPORTANCE_HIGH given here is replaced by IMPORTANCE_NONE inside apply before the
        // channel is registered, so the channel is created with NONE.
        val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH).apply {
            lightColor = Color.BLUE
            importance = NotificationManager.IMPORTANCE_NONE
            lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        }
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        return channelId
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
