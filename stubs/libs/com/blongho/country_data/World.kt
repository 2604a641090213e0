// Stand-in for worldCountryData (com.blongho.country_data), a library no registry serves: it ships no
// flag images, so every country gets the app's generic placeholder drawable (res/drawable/ic_flag_placeholder).
package com.blongho.country_data

import android.content.Context
import androidx.annotation.DrawableRes
import app.zalmevex.student.R

object World {
    /** Nothing to load: there is no country data. */
    @JvmStatic
    fun init(context: Context) {
    }

    /** Drawable id of the flag of [country] (any name or ISO code): always the placeholder. */
    @JvmStatic
    @DrawableRes
    fun getFlagOf(country: String): Int = R.drawable.ic_flag_placeholder
}
