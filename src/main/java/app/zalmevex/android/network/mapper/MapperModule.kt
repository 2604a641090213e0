/*
 * Registers the network mappers with Koin as factories, so each injection builds a fresh instance.
 * Composite mappers receive their inner mappers through get(), so GroupCourseProfileMapper pulls
 * in CommentsMapper, which pulls in CommentMapper.
 */
package app.zalmevex.android.network.mapper

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The definitions can appear in any order because get() resolves only when a mapper is requested,
 * not when the module loads.
 */
val mapperModule: Module = module {

    factory {
        CommentMapper()
    }

    factory {
        CommentsMapper(commentMapper = get())
    }

    factory {
        ContentMapper(dateParser = get())
    }

    factory {
        InstructorCategoryMapper()
    }

    factory {
        InstructorListMapper(
            contentMapper = get(),
            categoryMapper = get()
        )
    }

    factory {
        InstructorProfileMapper(
            dateParser = get(),
            commentsMapper = get()
        )
    }

    factory {
        FeaturedCourseMapper(
            dateParser = get()
        )
    }

    factory {
        GroupCourseScheduleMapper()
    }

    factory {
        CoursesMainPageMapper(
            courseTimeParser = get(),
            contentMapper = get()
        )
    }

    factory {
        GroupCourseProfileMapper(
            commentsMapper = get(),
            contentMapper = get(),
            buttonStateMapper = get()
        )
    }

    factory {
        ButtonStateMapper()
    }

    factory {
        ProductMapper()
    }

    factory {
        // Gson is not declared here, so a module that provides it must be loaded as well, or
        // resolving this mapper fails.
        PushDataMapper(
            gson = get()
        )
    }
}
