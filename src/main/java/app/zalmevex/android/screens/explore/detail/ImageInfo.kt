/*
 * An image URL paired with its width and height.
 */
package app.zalmevex.android.screens.explore.detail

data class ImageInfo (
	val imageUrl: String,
	val width: Int,
	val height: Int
)
