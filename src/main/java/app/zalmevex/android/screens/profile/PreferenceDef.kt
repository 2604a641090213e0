/*
 * Carries one preference row's XML-declared values; PreferenceWidget hides the summary,
 * sub-summary and icons that are null here.
 */
package app.zalmevex.android.screens.profile

import android.graphics.drawable.Drawable

internal data class PreferenceDef constructor(
        val title: String?,
        val summary: String?,
        val icon: Drawable?,
        val switchable: Boolean = false,        // Determine if preference has binary state (on/off)
        val secondaryIcon: Drawable?,
        val subSummary: String?,
)
