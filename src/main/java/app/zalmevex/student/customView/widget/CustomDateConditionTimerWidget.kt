/*
 * A RelativeLayout that inflates a date-and-timer layout into itself and writes caller-supplied
 * strings into its month, day, duration-condition and timer text views. The binding is created
 * only by the constructors that take an AttributeSet, as happens when the view is inflated from
 * XML. An instance built with just a Context has no binding, so its setters would throw
 * UninitializedPropertyAccessException.
 */
package app.zalmevex.student.customView.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.zalmevex.student.databinding.CustomDateConditionTimerBinding

class CustomDateConditionTimerWidget : RelativeLayout {

    private lateinit var binding: CustomDateConditionTimerBinding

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

    /**
     * The attribute set is not read here; passing true attaches the inflated views directly to
     * this layout.
     */
    private fun inflateLayout(attributeSet: AttributeSet) {
        binding = CustomDateConditionTimerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCourseMonth(courseMonth: String) {
        binding.tvCourseMonth.text = courseMonth
    }

    fun setCourseDate(courseDate: String) {
        binding.tvCourseDay.text = courseDate
    }

    fun setCourseDurationCondition(courseDurationCondition: String){
        binding.tvCourseDurationCondition.text = courseDurationCondition
    }

    fun setTimer(timer: String){
        binding.tvTimer.text = timer
    }
}
