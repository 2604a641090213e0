/*
 * A stateless singleton that maps a CourseCategoryDto to CourseCategory, copying the fields in
 * order and turning the color string into a color int with Color.parseColor.
 */
package app.zalmevex.android.network.mapper

import android.graphics.Color

import app.zalmevex.android.network.models.domain.course.CourseCategory
import app.zalmevex.android.network.models.network.course.CourseCategoryDto

object CourseCategoryMapper : Mapper<CourseCategoryDto, CourseCategory> {

    override fun deserialize(networkModel: CourseCategoryDto): CourseCategory {
        return networkModel.let {
            CourseCategory(
                it.id,
                it.regionCode,
                it.rankNo,
                it.isMain,
                it.listIcon,
                try { Color.parseColor(it.color) } catch (e: Exception) { Color.WHITE },
                it.title,
                it.subTitle)
        }

    }
}
