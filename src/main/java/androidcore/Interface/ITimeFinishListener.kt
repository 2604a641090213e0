/*
 * Callback that CountDownTimerCustom invokes from its timer's onFinish when the countdown ends.
 */
package androidcore.Interface

interface ITimeFinishListener {
    fun onFinished()
}
