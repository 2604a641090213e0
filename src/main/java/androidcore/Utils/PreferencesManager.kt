/*
 * Reads and writes string values in the private APP_PREFERENCES file; each write is committed
 * synchronously, and a missing key reads as null.
 */
package androidcore.Utils

import android.content.Context
import android.content.SharedPreferences

open class PreferencesManager(context: Context) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE)

    fun getString(key: String): String? = prefs.getString(key, null)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).commit()
    }

    fun clearKey(key: String) {
        prefs.edit().remove(key).commit()
    }
}
