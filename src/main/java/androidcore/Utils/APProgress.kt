/*
 * Set up entirely at construction (content view, no cancel by back press or outside tap,
 * transparent window), so callers only call show() and dismiss().
 */
package androidcore.Utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater

import app.zalmevex.student.databinding.ApProgressBinding

/** The blocking progress dialog of BaseActivity and BaseFragment, showing the ap_progress layout. */
class APProgress(context: Context) : Dialog(context) {
    init {
        setContentView(ApProgressBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
