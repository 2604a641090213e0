/*
 * Fetches course or instructor comments from CourseAPI and turns the raw response into domain
 * Comment lists. Both public methods go through callAndMap, which adds the stored access token and
 * the comment type to the request.
 */
package app.zalmevex.android.network.interactor

import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.mapper.CommentsMapper
import app.zalmevex.android.network.models.domain.course.Comment
import io.reactivex.rxjava3.core.Single

class CommentsInteractor(
    private val api: CourseAPI,
    private val commentsMapper: CommentsMapper
) : Interactor {

    fun getCourseComments(courseId: Int): Single<List<Comment>> =
        callAndMap(courseId, CourseAPI.CommentType.COURSE)

    fun getInstructorComments(instructorId: Int): Single<List<Comment>> =
        callAndMap(instructorId, CourseAPI.CommentType.INSTRUCTOR)

    private fun callAndMap(
        id: Int,
        commentType: CourseAPI.CommentType
    ): Single<List<Comment>> {
        // The token is null when none is stored. The map step runs only on a successful emission,
        // so request errors reach subscribers unmapped.
        return api.comments(accessToken(), commentType, id)
            .map { response -> commentsMapper.deserialize(response.data).comments }
    }
}
