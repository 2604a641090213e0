/*
 * Throttles clicks: onClicked runs only if at least one second has passed since the last accepted
 * click on a view with the same id. Times are kept per id in each listener instance, so views that
 * share an id also share one throttle.
 */
package app.zalmevex.student.helper

import android.view.View

abstract class OnSingleClickListener : View.OnClickListener {

    private var lastClickTimes = HashMap<Int, Long>()
    private var interval = 1000L // 1 second

    override fun onClick(view: View?) {
        view?.let {
            if (lastClickTimes.containsKey(it.id) && lastClickTimes[it.id] != null) {
                val now = System.currentTimeMillis()
                if (now - lastClickTimes[it.id]!! < interval) return
            }
            lastClickTimes[it.id] = System.currentTimeMillis()
            onClicked(it)
        }
    }

    abstract fun onClicked(v: View)
}
