/*
 * Vertical LinearLayout that shows a caller-supplied list of views followed by an inflated button
 * row, whose two views forward clicks to replaceable listener lambdas.
 */
package app.zalmevex.android.screens.profile.personal_info

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import app.zalmevex.student.R

class PreferenceDialogView : LinearLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
    }

    var onSaveListener: () -> Unit = {}
    var onCancelListener: () -> Unit = {}

    /**
     * Removes the existing children first, so repeated calls replace the content rather than
     * append to it, and the button row always ends up last.
     */
    fun setViews(views: List<View>) = with(this) {
        removeAllViews()
        views.forEach { addView(it) }
        addView(buttons())
    }

    private fun buttons(): View {
        // Inflated with attachToRoot false so that setViews adds it itself, after the other views.
        val view = LayoutInflater.from(context).inflate(R.layout.pref_buttons, this, false)
        view.findViewById<View>(R.id.clickable).setOnClickListener { onSaveListener() }
        view.findViewById<View>(R.id.cancel).setOnClickListener { onCancelListener() }
        return view
    }
}
