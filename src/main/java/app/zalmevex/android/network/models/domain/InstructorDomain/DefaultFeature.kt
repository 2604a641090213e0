/*
 * A feature card holding image, text and tint data; its title is also passed to the base class as
 * tTitle.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

class DefaultFeature(
    id: Long,
    val title: String,
    val subtitle: String,
    val imageOnTop: Boolean,
    val colorTint: Int,
    val description: String,
    val imageUrl: String,
    val imageWidth: Int,
    val imageHeight: Int
) : Feature(id, title)
