package androidcore.Utils

import android.os.CountDownTimer
import androidcore.Interface.ITimeFinishListener
import androidcore.Interface.ITimeTickListener

class CountDownTimerCustom(
    var millisInFuture: Long,
    var countDownInterval: Long,
    val mFinishListener: ITimeFinishListener?,
    var mTickListener: ITimeTickListener
) {
    private var countDownTimer: CountDownTimer? = null

    fun start() {
        // Each start() builds a new timer from the current millisInFuture and countDownInterval; a
        // timer already running is cancelled first.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onFinish() {
                // The finish listener may be null, in which case the end passes silently.
                mFinishListener?.onFinished()
            }

            override fun onTick(millisUntilFinished: Long) {
                mTickListener.onTick(millisUntilFinished)
            }

        }.start()
    }

    fun stop() {
        // Only the most recently started timer is cancelled; calling this before start() does
        // nothing.
        countDownTimer?.cancel()
    }
}
