/*
 * Groups a distinct media list event with a per-category media list event.
 */
package app.zalmevex.android.analytics

class MediaListCompoundEvent(
    categoryId: Long,
    mediaType: String
) : CompoundEvent(
    DistinctMediaListEvent(),
    MediaListEvent(categoryId, mediaType)
) {
}
