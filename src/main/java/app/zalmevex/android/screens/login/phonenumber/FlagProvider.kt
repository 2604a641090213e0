/*
 * Supplies a flag drawable for a country string, or null.
 */
package app.zalmevex.android.screens.login.phonenumber

import android.content.Context
import android.graphics.drawable.Drawable

interface FlagProvider {

    fun getCountryFlag(context: Context, country: String): Drawable?

}
