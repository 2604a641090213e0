/*
 * Turns one explore section, a ContentDto, into a screen Content. The section's type string picks
 * a single SubContentType, and every subcontent is then cast to the class for that type and built.
 * Media and instructors are built inline, and a course gets its time value from ICourseTimeParser.
 * The optional color string is parsed by ExploreColorMapper, and a null color stays null.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.InstructorDomain.ExploreColorMapper
import app.zalmevex.android.network.models.domain.InstructorDomain.SubContent
import app.zalmevex.android.network.models.domain.InstructorDomain.Instructor as DomainInstructor
import app.zalmevex.android.network.models.domain.InstructorDomain.Media as DomainMedia
import app.zalmevex.android.network.models.network.explore.ContentDto
import app.zalmevex.android.network.models.network.explore.Instructor
import app.zalmevex.android.network.models.network.explore.Media
import app.zalmevex.android.network.models.network.explore.PlannedCourse
import app.zalmevex.android.network.models.network.explore.SubContentDto
import app.zalmevex.android.screens.explore.detail.Content
import app.zalmevex.android.screens.explore.util.ICourseTimeParser

class ContentMapper(val dateParser: ICourseTimeParser) : Mapper<ContentDto, Content> {
    override fun deserialize(networkModel: ContentDto): Content {
        // The type is compared with each class's typeNominator; any value matching neither
        // Instructor nor Media is treated as a course section.
        val type = when (networkModel.type) {
            Instructor.typeNominator -> Content.SubContentType.INSTRUCTOR
            Media.typeNominator -> Content.SubContentType.MEDIA
            else -> Content.SubContentType.COURSE
        }
        return Content(type,
                       networkModel.subcontents.mapNotNull { toSubcontent(it, type, dateParser ) },
                       networkModel.title,
                       networkModel.color?.let { ExploreColorMapper.parseColorString(it) })
    }

    /**
     * Each cast relies on every item in the section matching the section type; an item of any
     * other class throws ClassCastException and fails the whole section.
     */
    private fun toSubcontent(it: SubContentDto, type: Content.SubContentType, dateParser: ICourseTimeParser): SubContent? {
        val subContent = when (type) {
            Content.SubContentType.MEDIA -> {
                val media = it as Media
                DomainMedia(media.id, media.picture, media.title, media.subCategory, media.mediaType, parseDuration(media.duration), media.courseCatId.toInt())
            }
            Content.SubContentType.INSTRUCTOR -> {
                val instructor = it as Instructor
                DomainInstructor(
                    id = instructor.userId,
                    picture = instructor.picture,
                    expertises = instructor.expertises ?: "",
                    instructor = instructor.instructor,
                    courseCatId = instructor.courseCatId.toInt(),
                    rating = instructor.score,
                    studentCount = instructor.finishedSessionCount,
                    about = null
                )
            }
            Content.SubContentType.COURSE -> {
                val course = it as PlannedCourse
                Course(course.id, course.image, course.title, course.instructor,
                       dateParser.parseDateTime( course.startTime, course.duration),
                       course.price, course.badgeText)
            }
            else -> null
        }
        return subContent
    }

    /**
     * Splits the value into quotient and remainder by 60 and pads each to two digits: 125 gives
     * "02:05", 5 gives "00:05", and 3725 gives "62:05" because the first field is not wrapped.
     */
    private fun parseDuration(it: Int): String {
        return "${(it / 60).toString().padStart(2, '0')}:${(it % 60).toString().padStart(2, '0')}"
    }
}
