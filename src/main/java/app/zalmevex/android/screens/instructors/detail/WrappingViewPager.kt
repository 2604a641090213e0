/*
 * A ViewPager that sizes its height to its tallest child whenever its height is not fixed. For
 * AT_MOST or UNSPECIFIED height, it measures each child with unbounded height. It then remeasures
 * itself at exactly the largest height found.
 */
package app.zalmevex.android.screens.instructors.detail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrappingViewPager : ViewPager {


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        val heightMode = View.MeasureSpec.getMode(heightMeasureSpec)

        var heightMeasureSpec = heightMeasureSpec
        if (heightMode == View.MeasureSpec.AT_MOST || heightMode == View.MeasureSpec.UNSPECIFIED) {
            var height = 0
            // Runs ViewPager's own measure first so its current pages are measured before they are
            // measured again below.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val childCount = childCount
            var i = 0
            if (childCount > 0) {
                do {
                    val child = getChildAt(i)
                    // Each child gets the pager's width spec and an unbounded height, so
                    // `measuredHeight` is the height its content needs.
                    child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    height = maxOf(height, child.measuredHeight)
                    i++
                } while (i < childCount)
            }

            // For example, pages measuring 300 and 450 px make the pager exactly 450 px tall.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)

        }

        // An EXACTLY height spec skips the block above and passes through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
