/*
 * A RelativeLayout that wraps a NumberPicker and lets callers supply the labels it scrolls
 * through. As in the other widget, the layout and binding exist only when an AttributeSet
 * constructor runs, so both methods need an XML-inflated instance. The caller passes labels
 * through setDisplayHoursAndMinutes before reading the choice back with
 * getSelectedHoursAndMinutes.
 */
package app.zalmevex.student.customView.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.zalmevex.student.databinding.CustomTimePickerWidgetBinding

class CustomTimePickerWidget : RelativeLayout {

    /**
     * Holds the last label array given to the picker; it is read before any set only at the cost
     * of UninitializedPropertyAccessException.
     */
    lateinit var hourList: Array<String>
    private lateinit var binding: CustomTimePickerWidgetBinding

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        inflateLayout(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflateLayout(attributeSet)
    }

    private fun inflateLayout(attributeSet: AttributeSet) {
        binding = CustomTimePickerWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setDisplayHoursAndMinutes(hourList: Array<String>) {
        this.hourList = hourList
        // Displayed values are cleared before maxValue changes and assigned afterwards, so the
        // picker never indexes past the list.
        binding.npHourAndMinutes.displayedValues = null
        binding.npHourAndMinutes.minValue = 0
        // With three labels the range becomes 0 to 2, one index per label.
        binding.npHourAndMinutes.maxValue = hourList.size - 1
        binding.npHourAndMinutes.displayedValues = hourList
    }

    /**
     * Returns the selected index, not the label; look it up in hourList, so value 2 with labels
     * ["1h","2h","3h"] means "3h".
     */
    fun getSelectedHoursAndMinutes(): Int {
        return binding.npHourAndMinutes.value
    }
}
