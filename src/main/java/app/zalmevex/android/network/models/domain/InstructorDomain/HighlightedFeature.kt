/*
 * A feature card with an image, an optional video and text; its title is passed to the base class
 * as tTitle.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

class HighlightedFeature(
    id: Long,
    val image: String,
    val video: String?,
    val title: String,
    val subtitle: String,
    val description: String,
    val imageWidth: Int,
    val imageHeight: Int
) : Feature(id, title)
