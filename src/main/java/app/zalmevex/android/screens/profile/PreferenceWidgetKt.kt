/*
 * Turns a widget's XML attributes into a PreferenceDef. Each value is read by its index within
 * R.styleable.PreferenceWidget, so reordering that styleable changes which field receives which
 * attribute.
 */
@file:JvmName("PreferenceWidgetKt")

package app.zalmevex.android.screens.profile

import android.content.Context
import android.util.AttributeSet
import app.zalmevex.student.R

internal fun AttributeSet.parse(context: Context): PreferenceDef {
    val attrs = context.obtainStyledAttributes(this, R.styleable.PreferenceWidget)

    val title = attrs.getString(5)
    val summary = attrs.getString(4)
    val icon = attrs.getDrawable(1)
    // A missing switchable attribute defaults to false.
    val switchable = attrs.getBoolean(0, false)
    val secondaryIcon = attrs.getDrawable(2)
    val subSummary = attrs.getString(3)
    return PreferenceDef(title, summary, icon, switchable, secondaryIcon, subSummary)
}
