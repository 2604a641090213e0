/*
 * Five-star rating picker. Clicking a star sets the score to that star's position, repaints the
 * row and reports the score through starPicked. The score is kept in starCount. On configuration
 * changes it is saved in a Bundle next to the parent's state and replayed through setScore on
 * restore.
 */
package app.zalmevex.android.screens.feedback

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView

import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetStarPickerBinding

class StarPickerWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = WidgetStarPickerBinding.inflate(LayoutInflater.from(context), this, true)

    private val selectedDrawable: Drawable? = context.getDrawable(R.drawable.star_selected)
    private val nonSelected: Drawable? = context.getDrawable(R.drawable.star_not_selected)
    var starPicked: ((Int) -> Unit)? = null
    var starCount = 0
    private val stars: List<ImageView> = listOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.star5)

    init {

        binding.star1.setOnClickListener {
            setScore(1)
        }

        binding.star2.setOnClickListener {
            setScore(2)
        }

        binding.star3.setOnClickListener {
            setScore(3)
        }

        binding.star4.setOnClickListener {
            setScore(4)
        }

        binding.star5.setOnClickListener {
            setScore(5)
        }
        // Starts with no star selected; starPicked is still null here, so no callback fires.
        setScore(0)
        // The platform saves this view's state only when the view also has an id.
        isSaveEnabled = true

    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        bundle.putInt("starCount", starCount)
        return bundle
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is Bundle) {
            // Going through setScore repaints the stars and also calls starPicked with the
            // restored score.
            setScore(state.getInt("starCount"))
            super.onRestoreInstanceState(state.getParcelable("superState"))
        } else super.onRestoreInstanceState(state);
    }

    private fun setScore(score: Int) {
        paintStars(score)
        // The callback runs before starCount is updated, so inside it starCount still holds the
        // previous score.
        starPicked?.invoke(score)
        this.starCount = score
    }

    private fun paintStars(score: Int) {
        for ((index, star) in stars.withIndex()) {
            // The star at index i is lit when i + 1 <= score. For score 3, indices 0 to 2 are
            // selected and 3 to 4 are not; score 0 lights none.
            val drawable = if (index + 1 > score) nonSelected else selectedDrawable
            star.setImageDrawable(drawable)
        }
    }
}
