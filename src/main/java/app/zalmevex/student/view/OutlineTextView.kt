/*
 * Each onDraw changes the shared paint's style, stroke and text colour around two calls to
 * TextView.onDraw, then restores the text's own colours.
 */
package app.zalmevex.student.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.zalmevex.student.R

/**
 * A TextView that draws a dark stroke around its text: the text is drawn twice, first as an
 * outline in the outline colour, then filled in its own colours.
 */
class OutlineTextView : TextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    private val outlineColor = ContextCompat.getColor(context, R.color.text_dark)
    /**
     * 2dp in pixels: 6 px on an xxhdpi screen with density 3. The fill covers the inner half of
     * the stroke, so about 3 px shows outside the glyphs.
     */
    private val outlineWidth = 2f * resources.displayMetrics.density

    // Set while onDraw swaps the text colour, so the swap does not schedule another draw.
    private var drawingOutline = false

    override fun invalidate() {
        if (!drawingOutline) {
            super.invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Kept before the swap, since setTextColor(outlineColor) replaces the text's colour state
        // list.
        val ownColors = textColors
        drawingOutline = true

        paint.style = Paint.Style.STROKE
        // Round joins keep sharp glyph corners from growing spikes at this stroke width.
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeWidth = outlineWidth
        setTextColor(outlineColor)
        super.onDraw(canvas)

        paint.style = Paint.Style.FILL
        setTextColor(ownColors)
        super.onDraw(canvas)

        drawingOutline = false
    }
}
