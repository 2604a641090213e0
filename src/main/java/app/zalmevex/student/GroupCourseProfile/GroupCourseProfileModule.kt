/*
 * Registers a Koin factory that builds a new GroupCourseProfileInteractor every time one is
 * injected, so no instance is shared. Each of its eight dependencies is resolved from the Koin
 * graph by type and passed in constructor order, so every one of those types must also be
 * registered elsewhere.
 */
package app.zalmevex.student.GroupCourseProfile

import app.zalmevex.android.network.factory.CourseAPI
import app.zalmevex.android.network.factory.UserAPI
import app.zalmevex.android.network.mapper.CommentMapper
import app.zalmevex.android.network.mapper.CommentsMapper
import app.zalmevex.android.network.mapper.ContentMapper
import app.zalmevex.android.network.mapper.GroupCourseProfileMapper
import app.zalmevex.android.screens.explore.util.ICourseTimeParser
import app.zalmevex.android.screens.subscribenow.DialogCloseEventHolder
import org.koin.dsl.module

val groupCourseProfileModule = module {

    factory {
        GroupCourseProfileInteractor(
            get<CourseAPI>(),
            get<UserAPI>(),
            get<ICourseTimeParser>(),
            get<CommentMapper>(),
            get<CommentsMapper>(),
            get<ContentMapper>(),
            get<GroupCourseProfileMapper>(),
            get<DialogCloseEventHolder>()
        )
    }
}
