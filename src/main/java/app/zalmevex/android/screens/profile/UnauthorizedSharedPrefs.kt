/*
 * Stores the language selection of a logged-out user in a private shared-preferences file. The
 * interactor writes it when there is no token and reads it back to mark languages as selected.
 */
package app.zalmevex.android.screens.profile

import android.content.Context
import android.content.SharedPreferences

class UnauthorizedSharedPrefs(context: Context) {
    val sharedPrefs: SharedPreferences =
        context.getSharedPreferences("UNAUTHORIZED_SHARED", Context.MODE_PRIVATE)

    fun setLanguages(langs: Set<String>) {
        // commit writes synchronously, so the selection is stored before the caller continues.
        sharedPrefs.edit().putStringSet(SELECTED_LANGUAGES, langs).commit()
    }

    fun getLanguageLabels(): Set<String>? {
        // Returns null when nothing was ever stored.
        return sharedPrefs.getStringSet(SELECTED_LANGUAGES, null)
    }

    fun getLanguageLabelsForParam(): String? {
        // Joins the stored labels with commas, for example "a,b". Returns null when nothing is
        // stored.
        return getLanguageLabels()?.joinToString(",")
    }

    companion object {
        const val SELECTED_LANGUAGES = "SELECTED_LANGUAGES"
    }
}
