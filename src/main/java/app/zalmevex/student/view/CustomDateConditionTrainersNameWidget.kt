/*
 * Inflates its layout into itself from every constructor and sets its texts through plain setters
 * that write straight to the bound views.
 */
package app.zalmevex.student.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import app.zalmevex.student.databinding.CustomDateConditionTrainerNameBinding

/**
 * The dialog header with the course month and day, its duration condition and the trainer's
 * name; the sibling of customView.widget.CustomDateConditionTimerWidget, which shows a timer
 * instead of the name.
 */
class CustomDateConditionTrainersNameWidget : RelativeLayout {

    /**
     * lateinit and set by every constructor, so the setters can be called as soon as the widget is
     * built.
     */
    private lateinit var binding: CustomDateConditionTrainerNameBinding

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        inflateLayout()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        inflateLayout()
    }

    private fun inflateLayout() {
        // attachToParent is true: the inflated views become children of this widget, and the
        // binding is created from them.
        binding = CustomDateConditionTrainerNameBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setCourseMonth(courseMonth: String) {
        binding.tvCourseMonth.text = courseMonth
    }

    fun setCourseDate(courseDate: String) {
        // The day text goes to tvCourseDay, though the setter is named setCourseDate.
        binding.tvCourseDay.text = courseDate
    }

    fun setCourseDurationCondition(courseDurationCondition: String){
        binding.tvCourseDurationCondition.text = courseDurationCondition
    }

    fun setTrainerName(trainerName: String){
        binding.tvCourseTrainerName.text = trainerName
    }
}
