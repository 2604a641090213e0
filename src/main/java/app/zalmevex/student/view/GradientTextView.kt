/*
 * Rebuilds a horizontal LinearGradient as the paint's shader whenever the measured text width
 * changes, then lets TextView draw the text with it.
 */
package app.zalmevex.student.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import app.zalmevex.student.R

/**
 * A TextView whose text is drawn with a horizontal gradient between the app's two emerald
 * colours, spread over the width of the text.
 */
class GradientTextView : TextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Starts at -1, which no measured width equals, so the first draw always builds the shader.
     */
    private var gradientWidth = -1f

    override fun onDraw(canvas: Canvas) {
        // The shader is rebuilt only when the text width changes.
        val textWidth = paint.measureText(text.toString())
        if (textWidth != gradientWidth) {
            gradientWidth = textWidth
            // The gradient runs from x 0 to the text width: for a 120 px word, emerald sits at 0
            // and emerald_second at 120, and CLAMP keeps the end colours beyond that.
            paint.shader = LinearGradient(
                0f, 0f, textWidth, 0f,
                ContextCompat.getColor(context, R.color.emerald),
                ContextCompat.getColor(context, R.color.emerald_second),
                Shader.TileMode.CLAMP
            )
        }
        super.onDraw(canvas)
    }
}
