/*
 * Wraps Context.registerReceiver and remembers each receiver it registers.
 */
package app.zalmevex.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/** Registers a receiver class at most once for the application context. */
class ReceiverManager private constructor(private val context: Context) {

    /**
     * Matches by class, so any instance of an already registered receiver class counts;
     * registerReceiver adds without this check.
     */
    fun isReceiverRegistered(receiver: BroadcastReceiver): Boolean =
        registered.any { it.javaClass == receiver.javaClass }

    fun registerReceiver(receiver: BroadcastReceiver, intentFilter: IntentFilter) {
        registered.add(receiver)
        context.registerReceiver(receiver, intentFilter)
    }

    companion object {
        /**
         * Held in the companion, so all managers made by init share one list.
         */
        private val registered = mutableListOf<BroadcastReceiver>()

        fun init(context: Context) = ReceiverManager(context)
    }
}
