/*
 * Carries a button's title and action, plus a URL that may be null.
 */
package app.zalmevex.android.screens.explore.detail

data class ButtonData(
    val title: String,
    val action: String,
    val url: String?
)
