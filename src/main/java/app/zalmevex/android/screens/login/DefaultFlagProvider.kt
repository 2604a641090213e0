/*
 * Looks up a country's flag drawable through the country_data World library, giving null when no
 * flag resource exists or loading it throws.
 */
package app.zalmevex.android.screens.login

import android.content.Context
import android.graphics.drawable.Drawable

import app.zalmevex.android.screens.login.phonenumber.FlagProvider

import com.blongho.country_data.World

class DefaultFlagProvider : FlagProvider {
    override fun getCountryFlag(context: Context, country: String): Drawable? {
        // Runs before every lookup so World is ready.
        World.init(context)
        return World.getFlagOf(country)
            ?.let {
                try {
                    context.getDrawable(it)
                } catch (e: Exception) {
                    null
                }
            }
    }

}
