/*
 * Converts a FeaturedCourseDto into a domain Course, reading the DTO's fields inside with.
 * plannedStartTime and duration are passed to ICourseTimeParser to produce the course's time
 * value, and the other fields are copied as they are.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.network.explore.FeaturedCourseDto
import app.zalmevex.android.screens.explore.util.ICourseTimeParser

class FeaturedCourseMapper(private val dateParser: ICourseTimeParser) : Mapper<FeaturedCourseDto, Course> {
    override fun deserialize(networkModel: FeaturedCourseDto): Course {
        return with(networkModel) {
            Course(id, pictureUrl, title, instructor, dateParser.parseDateTime( plannedStartTime, duration), price, badgeText)
        }
    }

}
