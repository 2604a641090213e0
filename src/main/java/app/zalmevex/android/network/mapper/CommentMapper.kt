/*
 * Copies a CommentDto's name, surname, text, rating and time into a domain Comment field for
 * field, with no conversion or defaults.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.course.Comment
import app.zalmevex.android.network.models.network.course.CommentDto

class CommentMapper : Mapper<CommentDto, Comment> {
    override fun deserialize(networkModel: CommentDto): Comment {
        return Comment(networkModel.name, networkModel.surname, networkModel.text, networkModel.rating, networkModel.time)
    }
}
