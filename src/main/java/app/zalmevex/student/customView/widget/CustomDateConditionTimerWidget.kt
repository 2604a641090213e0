package app.zalmevex.student.customView.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import app.zalmevex.student.R

import kotlinx.android.synthetic.main.custom_date_condition_timer.view.*

class CustomDateConditionTimerWidget : RelativeLayout {

    // This constructor does not inflate the layout, so setters called on an instance built this
    // way will find no child views.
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

    // The attribute set is not read; every instance gets the same layout.
    private fun inflateLayout(attributeSet: AttributeSet) {
        inflate(context, R.layout.custom_date_condition_timer, this)
    }

    // All setters depend on views from the inflated layout.
    fun setCourseMonth(courseMonth: String) {
        tvCourseMonth.text = courseMonth
    }

    fun setCourseDate(courseDate: String) {
        tvCourseDay.text = courseDate
    }

    fun setCourseDurationCondition(courseDurationCondition: String){
        tvCourseDurationCondition.text = courseDurationCondition
    }

    fun setTimer(timer: String){
        tvTimer.text = timer
    }
}
