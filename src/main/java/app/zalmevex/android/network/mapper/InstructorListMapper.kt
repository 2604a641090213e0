/*
 * Builds the instructors-by-category model by passing each content item through ContentMapper and
 * each category through InstructorCategoryMapper.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorsByCategory
import app.zalmevex.android.network.models.network.InstructorDto.InstructorsDto

class InstructorListMapper(
    private val contentMapper: ContentMapper,
    private val categoryMapper: InstructorCategoryMapper


) : Mapper<InstructorsDto, InstructorsByCategory> {

    override fun deserialize(networkModel: InstructorsDto): InstructorsByCategory {

        // Absent contents give a null contentList, not an empty list. Categories are mapped
        // directly and keep their order.
        return InstructorsByCategory(contentList =networkModel.contents?.map { contentMapper.deserialize(it) }, categories = networkModel.categories.map { categoryMapper.deserialize(it) })

    }
}
