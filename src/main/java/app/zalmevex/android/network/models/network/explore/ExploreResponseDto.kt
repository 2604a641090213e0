/*
 * Wraps explore data with a success flag, and data may be null.
 */
package app.zalmevex.android.network.models.network.explore

class ExploreResponseDto(
    val success: Boolean,
    val data: ExploreResponseDataDto?
)
