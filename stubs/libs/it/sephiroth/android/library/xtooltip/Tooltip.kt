// Stand-in for xtooltip (it.sephiroth.android.library.xtooltip), a UI library no registry serves:
// a small tooltip that shows its text in a PopupWindow next to an anchor view and closes on touch.
package it.sephiroth.android.library.xtooltip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.view.Gravity as AndroidGravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

class Tooltip private constructor(private val context: Context, builder: Builder) {

    enum class Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    /** Floating (bobbing) animation settings; kept but not played. */
    class Animation(val radius: Int, val direction: Int, val duration: Long) {
        companion object {
            @JvmField
            val DEFAULT = Animation(8, 0, 400)
        }
    }

    private val anchorView: View? = builder.anchorView
    private val xOffset = builder.xOffset
    private val yOffset = builder.yOffset
    private val text: CharSequence? = builder.text
    private val styleId: Int = builder.styleId
    private val maxWidth: Int = builder.maxWidth
    private val closePolicy: ClosePolicy = builder.closePolicy
    val showArrow: Boolean = builder.showArrow
    val floatingAnimation: Animation? = builder.floatingAnimation
    val fadeDuration: Long = builder.fadeDuration

    private var popup: PopupWindow? = null

    val isShowing: Boolean get() = popup?.isShowing == true

    /** The text view shown in the popup, once show() has run. */
    var contentView: TextView? = null
        private set

    /**
     * Shows the text next to the anchor (the builder's anchor, else [parent]) on the [gravity] side.
     * Does nothing if [parent] is not attached to a window.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun show(parent: View, gravity: Gravity, fitToScreen: Boolean) {
        if (isShowing || parent.windowToken == null) return
        val anchor = anchorView ?: parent

        val textView = TextView(context, null, 0, styleId)
        textView.text = text
        if (maxWidth > 0) textView.maxWidth = maxWidth
        textView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val w = textView.measuredWidth
        val h = textView.measuredHeight

        val window = PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.isFocusable = closePolicy.consume
        window.isOutsideTouchable = closePolicy.outside
        window.setTouchInterceptor { _, event ->
            val outside = event.action == MotionEvent.ACTION_OUTSIDE
            if ((outside && closePolicy.outside) || (event.action == MotionEvent.ACTION_DOWN && closePolicy.inside)) {
                dismiss()
                closePolicy.consume
            } else {
                false
            }
        }

        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val position = Point(location[0] + xOffset, location[1] + yOffset)
        when (gravity) {
            Gravity.BOTTOM -> { position.x += (anchor.width - w) / 2; position.y += anchor.height }
            Gravity.TOP -> { position.x += (anchor.width - w) / 2; position.y -= h }
            Gravity.LEFT -> { position.x -= w; position.y += (anchor.height - h) / 2 }
            Gravity.RIGHT -> { position.x += anchor.width; position.y += (anchor.height - h) / 2 }
            Gravity.CENTER -> { position.x += (anchor.width - w) / 2; position.y += (anchor.height - h) / 2 }
        }
        if (fitToScreen) {
            val root = parent.rootView
            position.x = position.x.coerceIn(0, (root.width - w).coerceAtLeast(0))
            position.y = position.y.coerceIn(0, (root.height - h).coerceAtLeast(0))
        }

        contentView = textView
        popup = window
        window.showAtLocation(parent, AndroidGravity.NO_GRAVITY, position.x, position.y)
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }

    class Builder(private val context: Context) {
        internal var anchorView: View? = null
        internal var xOffset = 0
        internal var yOffset = 0
        internal var text: CharSequence? = null
        internal var showArrow = true
        internal var styleId = 0
        internal var maxWidth = 0
        internal var floatingAnimation: Animation? = null
        internal var closePolicy: ClosePolicy = ClosePolicy.TOUCH_ANYWHERE_CONSUME
        internal var fadeDuration = 100L

        /** [follow] (track the anchor as it moves) is accepted and ignored. */
        fun anchor(view: View, xoff: Int = 0, yoff: Int = 0, follow: Boolean = false): Builder = apply {
            anchorView = view
            xOffset = xoff
            yOffset = yoff
        }

        fun text(text: CharSequence): Builder = apply { this.text = text }

        fun arrow(value: Boolean): Builder = apply { showArrow = value }

        /** Style applied to the tooltip's TextView (android: attributes such as background, textColor). */
        fun styleId(styleId: Int?): Builder = apply { this.styleId = styleId ?: 0 }

        fun maxWidth(width: Int): Builder = apply { maxWidth = width }

        fun floatingAnimation(animation: Animation?): Builder = apply { floatingAnimation = animation }

        fun closePolicy(policy: ClosePolicy): Builder = apply { closePolicy = policy }

        fun fadeDuration(duration: Long): Builder = apply { fadeDuration = duration }

        fun create(): Tooltip = Tooltip(context, this)
    }
}
