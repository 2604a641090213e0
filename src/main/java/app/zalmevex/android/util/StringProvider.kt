/*
 * Resolves string and plural resources through a held Context for callers that have none.
 */
package app.zalmevex.android.util

import android.content.Context

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

class StringProvider(
    val context: Context
) {
    fun getString(@StringRes resource: Int): String {
        return context.getString(resource)
    }

    /**
     * The quantity only selects the plural form; it is not formatted into the returned text.
     */
    fun getQuantityString(@PluralsRes resource: Int, quantity: Int): String {
        return context.resources.getQuantityString(resource, quantity)
    }
}
