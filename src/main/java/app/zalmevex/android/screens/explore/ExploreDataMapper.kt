/*
 * Turns explore-screen network DTOs into domain models and the ordered list of cards the screen
 * shows. map is the entry point: it converts the raw feature list, builds the live and
 * featured-course blocks, then hands everything to listify, which places a credit header and these
 * blocks after the first feature. calculateNextCourse and mapCourse format times through the
 * supplied ICourseTimeParser, while mapLiveCourse parses live start times itself and is also
 * reused by mapLiveNow for the separate live-now response. The object holds no state, so its calls
 * can run in any order.
 */
package app.zalmevex.android.screens.explore

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.InstructorDomain.DefaultFeature
import app.zalmevex.android.network.models.domain.InstructorDomain.ExploreColorMapper
import app.zalmevex.android.network.models.domain.InstructorDomain.Feature
import app.zalmevex.android.network.models.domain.InstructorDomain.HeaderFeature
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedFeature
import app.zalmevex.android.network.models.domain.LiveCourse
import app.zalmevex.android.network.models.domain.LiveCourses
import app.zalmevex.android.network.models.domain.LiveNowDomain
import app.zalmevex.android.network.models.network.LiveContentDto
import app.zalmevex.android.network.models.network.LiveNowDto
import app.zalmevex.android.network.models.network.explore.ExploreResponseDataDto
import app.zalmevex.android.network.models.network.explore.ExploreResponseDto
import app.zalmevex.android.network.models.network.explore.FeaturedCourseDto
import app.zalmevex.android.network.models.network.explore.NextReservation
import app.zalmevex.android.screens.explore.util.ICourseTimeParser

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

object ExploreDataMapper {

    fun map(response: ExploreResponseDto,
            dateParser: ICourseTimeParser
    ): ExplorePageData {
        // Throws NullPointerException when the response carries no data.
        val data = response.data!!
        // Features with a null displayType are dropped; "colored" becomes a HighlightedFeature and
        // every other non-null value becomes a DefaultFeature.
        val features = data.featureList.filter { it.displayType != null }.map { feature ->
            when {
                feature.displayType == "colored" -> {
                    HighlightedFeature(
                        id = feature.id,
                        image = feature.pictureUrl,
                        video = feature.videoUrl,
                        title = feature.title,
                        subtitle = feature.subTitle,
                        description = feature.description ?: "",
                        imageHeight = feature.dimensions.height,
                        imageWidth = feature.dimensions.width
                    )
                }
                else -> {
                    // Only "top" sets imageOnTop, so a value such as "bottom" gives a card with
                    // its image below the text.
                    DefaultFeature(
                        id = feature.id,
                        title = feature.title,
                        subtitle = feature.subTitle,
                        imageOnTop = feature.displayType == "top",
                        colorTint = ExploreColorMapper.parseColorString(feature.colorName),
                        description = feature.description ?: "",
                        imageUrl = feature.pictureUrl,
                        imageHeight = feature.dimensions.height,
                        imageWidth = feature.dimensions.width
                    )
                }
            }
        }

        // A liveCount that is not an integer, such as "abc", counts as 0; the block is built first
        // and then turned into null when liveContents is empty, which leaves the live block out of
        // the list.
        val liveCourses = LiveCourses(
            data.liveTexts,
            data.liveCount.toIntOrNull() ?: 0,
            data.liveContents.map { mapLiveCourse(it) }
        ).takeIf { data.liveContents.isNotEmpty() }

        // Built even from an empty featured-course list, so whenever there are features this block
        // is in the list; color and cardTitle stay null.
        val highlightedCourses = HighlightedCourses(
            courses = data.featuredCoursDtos.map { course ->
                mapCourse(course, dateParser)
            },
            color = null,
            cardTitle = null
        )

        // Since data was already asserted non-null, only a missing userBalance yields -1, which
        // becomes the header's credit amount.
        val creditAmount = response.data?.userBalance ?: -1

        return ExplorePageData(
            creditAmount,
            listify(creditAmount, features, data, dateParser, highlightedCourses, liveCourses)
        )
    }


    /**
     * Copies fields one to one, except that start time and duration are combined by
     * dateParser.parseDateTime into one value.
     */
    private fun mapCourse(
        course: FeaturedCourseDto,
        dateParser: ICourseTimeParser
    ) = Course(
        id = course.id,
        imageUrl = course.pictureUrl,
        courseName = course.title,
        instructorName = course.instructor,
        parsedTimeAndDuration = dateParser.parseDateTime(course.plannedStartTime, course.duration),
        credits = course.price,
        badgeText = course.badgeText
    )

    private fun listify(
        creditAmount: Int,
        features: List<Feature>,
        data: ExploreResponseDataDto,
        dateParser: ICourseTimeParser,
        highlightedCourses: HighlightedCourses,
        liveCourses: LiveCourses?
    ): List<Feature> {

        // With no surviving features, the header, next course, live and featured blocks are hidden
        // too.
        if(features.isEmpty()) return emptyList()

        // Order is header (id 0), first feature, next course, live courses, featured courses, then
        // the remaining features, with nulls skipped; features A, B, C with live content but no
        // reservation give Header, A, Live, Featured, B, C.
        return listOfNotNull(
            HeaderFeature(0, creditAmount = creditAmount),
            features.first(),
            calculateNextCourse(data, dateParser),
            liveCourses,
            highlightedCourses,
        ) + features.subList(1, features.size)
    }

    private fun calculateNextCourse(
        data: ExploreResponseDataDto,
        dateParser: ICourseTimeParser
    ): NextCourse? {
        // Returns null without a reservation. The last flag is true when fewer than four whole
        // minutes remain: between truncates, so 3 min 59 s gives 3 and true, exactly 4 min gives
        // false, and a start already past gives a negative count and also true.
        return data.nextReservation?.let { nextReservation ->
            NextCourse(
                nextReservation.slotId.toLong(),
                nextReservation.courseId.toLong(),
                nextReservation.title,
                nextReservation.startTime,
                dateParser.parseCoursetime(nextReservation.startTime),

                ChronoUnit.MINUTES.between(
                    ZonedDateTime.now(),
                    nextReservation.startTime
                ) < 4
            )
        }
    }

    fun mapLiveCourse(
        liveCourseDto: LiveContentDto,
    ): LiveCourse {

        // The quoted Z is matched as a literal, so no zone is read, and exactly three fraction
        // digits are required; any other shape throws DateTimeParseException to the caller.
        val formatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

        val plannedStartTime = LocalDateTime.parse(liveCourseDto.plannedStartTime, formatter)

        // The parsed wall-clock time is pinned to UTC when building plannedStartTime.
        return LiveCourse(
            category = liveCourseDto.category,
            elapsedDuration = liveCourseDto.elapsedDuration,
            totalDuration = liveCourseDto.totalDuration,
            plannedStartTime = ZonedDateTime.of(plannedStartTime, ZoneId.of("UTC")),
            picture = liveCourseDto.picture,
            title = liveCourseDto.title,
            instructor = liveCourseDto.instructor,
            id = liveCourseDto.id.toLong()
        )
    }

    fun mapLiveNow(data: LiveNowDto): LiveNowDomain {
        // A non-numeric liveCount becomes 0 as in map; a single malformed start time among the
        // active courses makes the whole call throw.
        return LiveNowDomain(
            content = data.activeCourses.map { mapLiveCourse(it) },
            liveCount = data.liveCount.toIntOrNull() ?: 0,
            liveText = data.liveTexts
        )
    }

}
