/*
 * Callback that CountDownTimerCustom invokes on each tick with the milliseconds still remaining.
 */
package androidcore.Interface

interface ITimeTickListener {
    fun onTick(mMillisUntilFinished: Long)
}
