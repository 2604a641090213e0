/*
 * Groups a detail's image, texts, optional content sections and optional button.
 */
package app.zalmevex.android.screens.explore.detail

data class ExploreDetail(
    val imageInfo: ImageInfo,
    val title: String,
    val body: String,
    val description: String,
    val content: List<Content>?,
    val button: ButtonData?
)
