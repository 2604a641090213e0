/*
 * Converts a CommentsDto into Comments by passing each comment through the injected CommentMapper
 * in list order and carrying the count across unchanged.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.course.Comments
import app.zalmevex.android.network.models.network.course.CommentsDto

class CommentsMapper(private val commentMapper: CommentMapper) : Mapper<CommentsDto, Comments> {

    override fun deserialize(networkModel: CommentsDto): Comments {
        return map(networkModel)
    }

    private fun map(commentsDto: CommentsDto): Comments {
        val list = commentsDto.comments.map { commentMapper.deserialize(it) }
        // The count is taken from the DTO, not from the list size, so it can differ from the
        // number of mapped comments.
        val commentCount = commentsDto.commentCount
        return Comments(list, commentCount)
    }
}
