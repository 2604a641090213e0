/*
 * Pairs a list of comments with a count sent separately from the list.
 */
package app.zalmevex.android.network.models.network.course

class CommentsDto(
    val comments : List<CommentDto>,
    val commentCount : Int,
)
