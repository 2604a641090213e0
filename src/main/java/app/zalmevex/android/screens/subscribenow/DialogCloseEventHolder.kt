/*
 * Holds one relay that replays every past Boolean close event to each new subscriber.
 */
package app.zalmevex.android.screens.subscribenow

import com.jakewharton.rxrelay3.ReplayRelay

class DialogCloseEventHolder {
    val dialogCloseEventObservable = ReplayRelay.create<Boolean>()
}
