/*
 * Shows a list of labels as chips in the layout's chipGroup, each a TextView inflated from
 * chip_expertise and given the label text. setData can be called again because it clears the old
 * chips before adding new ones.
 */
package app.zalmevex.android.screens.instructors.detail.about

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintHelper
import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetExpertisesBinding

class ExpertisesWidget @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  val binding = WidgetExpertisesBinding.inflate(LayoutInflater.from(context), this, true)

  fun setData(expertises: List<String>) {
    binding.chipGroup.removeAllViews()
    expertises.forEach {
      val view = inflateChild(it)
      // Each chip gets a freshly generated id, so the views added to the group have distinct ids.
      view.id = ConstraintHelper.generateViewId()
      binding.chipGroup.addView(view)
    }
  }

  private fun inflateChild(text: String) =
    (LayoutInflater.from(context)
      .inflate(R.layout.chip_expertise, binding.chipGroup, false) as TextView).apply {
        this.text = text
      }
}
