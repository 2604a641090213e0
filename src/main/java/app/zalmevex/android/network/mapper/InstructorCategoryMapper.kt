/*
 * Copies an instructor category's id, rank and title from the network DTO into the domain
 * InstructorCategory, with no conversion.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorCategory
import app.zalmevex.android.network.models.network.InstructorDto.InstructorCategoryDto

class InstructorCategoryMapper : Mapper<InstructorCategoryDto, InstructorCategory> {
    override fun deserialize(networkModel: InstructorCategoryDto): InstructorCategory {
        return InstructorCategory(
            id = networkModel.id,
            rank = networkModel.rank,
            title = networkModel.title
        )
    }
}
