/*
 * A Firebase Cloud Messaging service whose callbacks only call the base class. A token refresh is
 * logged without the token value, and incoming messages get no handling beyond super.
 */
package app.zalmevex.student.helper

import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class StudioAppFirebaseMessagingService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseToken"

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.i(TAG, "New token received")
    }
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
    }
}
