/*
 * Receives broadcast intents and turns their extras into a PushNotificationDomain for one listener
 * held in the companion object. Each extra is first logged; intents with no extras, or with a
 * customLink extra, stop before any parsing. Nothing is built or delivered while no listener is
 * set, and the listener stays set until reassigned.
 */
package app.zalmevex.student.helper

import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.legacy.content.WakefulBroadcastReceiver

import app.zalmevex.android.network.models.domain.PushNotificationDomain.PushNotificationDomain

/**
 * All work runs inline in onReceive, so the parsing and listener callback must stay short enough
 * for a broadcast receiver.
 */
class FirebaseBroadcastReceiver : WakefulBroadcastReceiver() {
    private val TAG = FirebaseBroadcastReceiver::class.java.simpleName

    companion object {
        /**
         * A companion field is shared by every receiver instance, so setting it replaces any
         * earlier listener, and only one listener is served at a time.
         */
        var pushNotificationReceiverListener : IPushNotificationListener? = null
    }

    /**
     * The callback receives each parsed notification synchronously from within onReceive.
     */
    public interface IPushNotificationListener {
        public fun notificationReceived(pushNotificationDomain: PushNotificationDomain)
    }

    override fun onReceive(context: Context, intent: Intent)
    {
        // extras is null when the intent carries none; both the logging loop and the parsing block
        // are then skipped.
        val dataBundle = intent.extras;
        if (dataBundle != null)
        {
            for (key in dataBundle.keySet())
            {
                // Values are printed through a string template, so extras of any type can be
                // logged.
                Log.d(TAG, "dataBundle: $key : ${dataBundle.get(key)}")
            }
        }

        dataBundle?.let {
            // Notifications carrying a custom link are not forwarded to the listener
            if (dataBundle.getString("customLink") != null) {
                // This return leaves onReceive itself, not just the let block, so no domain object
                // is built.
                return;
            }

            pushNotificationReceiverListener?.let {
                // If pushId is missing, the id falls back to "-1".
                var pushNotificationDomain  = PushNotificationDomain(dataBundle.getString("pushId", "-1"));
                // Because non-null customLink values returned earlier, this always stores the
                // default empty string.
                pushNotificationDomain.customLink = dataBundle.getString("customLink", "");

                // Presence is tested with get, so any value under pushId enables copying; each
                // missing detail field becomes an empty string, and without pushId these fields
                // keep whatever PushNotificationDomain sets by default.
                if (dataBundle.get("pushId") != null) {
                    pushNotificationDomain.instructorName = dataBundle.getString("instructorName", "");
                    pushNotificationDomain.instructorSurname = dataBundle.getString("instructorSurname", "");
                    pushNotificationDomain.duration = dataBundle.getString("duration", "");
                    pushNotificationDomain.status = dataBundle.getString("status", "");
                    pushNotificationDomain.requestedStartTime = dataBundle.getString("requestedStartTime", "");
                    pushNotificationDomain.requestedEndTime = dataBundle.getString("requestedEndTime", "");
                    pushNotificationDomain.price = dataBundle.getString("price", "");
                    pushNotificationDomain.requestId = dataBundle.getString("requestId", "");
                    pushNotificationDomain.pushType = dataBundle.getString("pushType", "");
                    pushNotificationDomain.priceCurrencyCode = dataBundle.getString("priceCurrencyCode", "");
                    pushNotificationDomain.requestType = dataBundle.getString("requestType", "");
                    pushNotificationDomain.memberName = dataBundle.getString("memberName", "");
                    pushNotificationDomain.memberSurname = dataBundle.getString("memberSurname", "");
                    pushNotificationDomain.expirationTime = dataBundle.getString("expirationTime", "");
                    pushNotificationDomain.leftTimeToExpire = dataBundle.getString("leftTimeToExpire", "");

                    pushNotificationDomain.name = dataBundle.getString("name", "");
                    pushNotificationDomain.surname = dataBundle.getString("surname", "");
                    pushNotificationDomain.plannedStartTime = dataBundle.getString("plannedStartTime", "");

                    pushNotificationDomain.cancelledBy = dataBundle.getString("cancelledBy", "");
                    pushNotificationDomain.courseType = dataBundle.getString("courseType", "");
                    pushNotificationDomain.courseCatId = dataBundle.getString("courseCatId", "");
                    pushNotificationDomain.reservationNo = dataBundle.getString("reservationNo", "");
                    pushNotificationDomain.sessionId = dataBundle.getString("sessionId", "");
                    pushNotificationDomain.startDate = dataBundle.getString("startDate", "");
                    pushNotificationDomain.endDate = dataBundle.getString("endDate", "");
                    pushNotificationDomain.title = dataBundle.getString("title", "");
                    pushNotificationDomain.userBalance = dataBundle.getString("userBalance", "");
                    pushNotificationDomain.paidAmount = dataBundle.getString("paidAmount", "");
                    pushNotificationDomain.paidCurrencyName = dataBundle.getString("paidCurrencyName", "");
                    pushNotificationDomain.refundedAmount = dataBundle.getString("refundedAmount", "");
                    pushNotificationDomain.actualDuration = dataBundle.getString("actualDuration", "");
                    pushNotificationDomain.instructorId = dataBundle.getString("instructorId", "");
                }

                // Only reached when customLink is null, so this always logs "customLink: null".
                Log.d("FirebaseNotification", "customLink: " + dataBundle.getString("customLink"))

                // Read outside the pushId check, so this field can be set even when the other
                // details are skipped; the cast throws if the extra is not a String.
                val priceCurrencyName = dataBundle.get("priceCurrencyName");
                if (priceCurrencyName != null)
                {
                    pushNotificationDomain.priceCurrencyName = priceCurrencyName as String;
                }

                // The field is read again here, so the non-null assertion depends on the listener
                // not being cleared since the let check above.
                pushNotificationReceiverListener!!.notificationReceived(pushNotificationDomain);
            }
        }
    }
}
