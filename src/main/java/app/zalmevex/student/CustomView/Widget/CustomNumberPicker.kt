/*
 * Adds no behaviour to NumberPicker; its three constructors let it be inflated from XML, with or
 * without a default style attribute, and created in code.
 */
package app.zalmevex.student.CustomView.Widget

import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * The NumberPicker of CustomTimePickerWidget (custom_time_picker_widget); its callers use only
 * the NumberPicker API (displayedValues, minValue, maxValue, value).
 */
class CustomNumberPicker : NumberPicker {

    constructor(context: Context) : super(context)

    /**
     * The constructor LayoutInflater calls for the XML tag.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )
}
