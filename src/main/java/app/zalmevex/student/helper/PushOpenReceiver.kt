/*
 * Maps the extras of a received broadcast to push data through the Koin-injected PushDataMapper
 * and only logs its pushId, which prints as null when mapping yields null.
 */
package app.zalmevex.student.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import app.zalmevex.android.network.mapper.PushDataMapper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PushOpenReceiver : BroadcastReceiver(), KoinComponent {
    /**
     * Resolved lazily from Koin the first time onReceive reads it.
     */
    val mapper : PushDataMapper by inject()
    override fun onReceive(context: Context, intent: Intent) {
        // KULLANICI BİLDİRİME TIKLAYINCA AÇILAN KISIM

        val data = mapper.deserialize(intent.extras)
        Log.d("PushOpenReceiver","Data received: ${data?.pushId}")
    }
}
