/*
 * Converts an sp value to pixels as value × scaledDensity + 0.5, so 10f at density 2.0 gives 20.5.
 */
@file:JvmName("ExtentionsKt")

package app.zalmevex.student.customView

import android.content.Context

fun Float.toPx(context: Context): Float{
    var scale = context.resources.displayMetrics.scaledDensity
    return this * scale + 0.5f;
}
