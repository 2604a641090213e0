/*
 * Builds a reusable settings row from a single inflated binding. The constructor parses XML
 * attributes into a PreferenceDef and bindData applies it once. After that, setSummary,
 * setSubSummary and setChecked update parts of the row at runtime, and checkChanges exposes
 * toggles as an Observable.
 */
package app.zalmevex.android.screens.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.zalmevex.student.databinding.WidgetPreferenceBinding
import com.jakewharton.rxbinding4.widget.checkedChanges
import io.reactivex.rxjava3.core.Observable

class PreferenceWidget @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetPreferenceBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only rows declared with attributes are bound; a widget built in code with null attrs
        // keeps the layout's defaults until the setters are called.
        attrs?.let { bindData(it.parse(context)) }
    }

    private fun bindData(preference: PreferenceDef) {
        // Binding data
        binding.tvTitle.text = preference.title ?: ""
        if (preference.summary.isNullOrEmpty()) binding.tvSummary.visibility = View.GONE else {
            binding.tvSummary.visibility = View.VISIBLE
            binding.tvSummary.text = preference.summary
        }
        if (preference.subSummary.isNullOrEmpty()) binding.tvSubSummary.visibility = View.GONE else {
            binding.tvSubSummary.visibility = View.VISIBLE
            binding.tvSubSummary.text = preference.subSummary
        }
        if (preference.switchable) {
            binding.swSwitch.visibility = View.VISIBLE
            binding.root.setOnClickListener { binding.swSwitch.toggle() }
        } else if (!preference.switchable)
            // INVISIBLE, unlike GONE, still reserves the switch's space in the layout.
            binding.swSwitch.visibility = View.INVISIBLE

        if (preference.secondaryIcon == null) binding.ivSecondaryIcon.visibility = View.GONE else binding.ivSecondaryIcon.visibility = View.VISIBLE
        binding.ivSecondaryIcon.setImageDrawable(preference.secondaryIcon)
        binding.ivIcon.setImageDrawable(preference.icon)
        // Visibility is only set to GONE for a null icon; otherwise the layout's own visibility
        // stays as it is.
        if (preference.icon == null)
            binding.ivIcon.visibility = View.GONE
    }

    fun setSummary(summary: String?) {
        // A null summary leaves the current text and visibility untouched, while an empty one
        // hides the view. For example, setSummary("") hides it and setSummary(null) does nothing.
        if (summary == null) return
        else if (summary.isEmpty()) binding.tvSummary.visibility = View.GONE
        else binding.tvSummary.visibility = View.VISIBLE

        binding.tvSummary.text = summary
    }

    fun setSubSummary(subSummary: String?) {
        if (subSummary == null) return
        else if (subSummary.isEmpty()) binding.tvSubSummary.visibility = View.GONE
        else binding.tvSubSummary.visibility = View.VISIBLE

        binding.tvSubSummary.text = subSummary
    }

    fun setChecked(checked: Boolean) {
        binding.swSwitch.isChecked = checked
    }

    /**
     * skipInitialValue drops the state emitted on subscription, so only later changes arrive,
     * including those caused by setChecked or by the row's click toggle.
     */
    fun checkChanges(): Observable<Boolean> = binding.swSwitch
            .checkedChanges()
            .skipInitialValue()
}
