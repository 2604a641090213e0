/*
 * Request body pairing a free-text comment with an integer rating.
 */
package app.zalmevex.android.network.models.Request

data class FeedBackRequest (val comment: String, val rating: Int)
