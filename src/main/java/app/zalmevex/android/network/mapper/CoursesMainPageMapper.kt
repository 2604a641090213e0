/*
 * Builds the courses main page from two lists, each kept in server order. Categories go through
 * the CourseCategoryMapper singleton, and content sections go through the injected ContentMapper.
 * Neither map catches errors, so an exception from any one section, such as a failed subcontent
 * cast, fails the whole page.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.course.CoursesMainPageData
import app.zalmevex.android.network.models.network.course.CoursesMainPageDto
import app.zalmevex.android.screens.explore.util.ICourseTimeParser

class CoursesMainPageMapper(private val courseTimeParser: ICourseTimeParser, private val contentMapper: ContentMapper) : Mapper<CoursesMainPageDto, CoursesMainPageData> {
    override fun deserialize(networkModel: CoursesMainPageDto): CoursesMainPageData {
        return CoursesMainPageData(networkModel.courseCategories.map { CourseCategoryMapper.deserialize(it) },
                                   networkModel.contentList.map { contentMapper.deserialize(it) }
        )
    }


}
