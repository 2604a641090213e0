/*
 * Converts an instructor profile DTO into InstructorProfileDomain, mixing plain copies with
 * derived display values. Upcoming courses become a HighlightedCourses card, and each of its
 * courses gets formatted time text from ICourseTimeParser. Each group course gets the same kind of
 * text, with the parser method chosen by which time fields are present. Comments go through
 * CommentsMapper, and empty social links are turned into null by notEmptyOrNull.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.InstructorDomain.Course
import app.zalmevex.android.network.models.domain.InstructorDomain.ExploreColorMapper
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorGroupCoursesDomain
import app.zalmevex.android.network.models.domain.InstructorDomain.InstructorProfileDomain
import app.zalmevex.android.network.models.network.InstructorDto.InstructorProfileDto
import app.zalmevex.android.network.models.network.explore.PlannedCourse
import app.zalmevex.android.screens.explore.util.ICourseTimeParser

/**
 * dateParser is used for both the highlighted courses and the group course list. commentsMapper is
 * used only for the optional comments block.
 */
class InstructorProfileMapper(
    private val dateParser: ICourseTimeParser,
    val commentsMapper: CommentsMapper
) :
    Mapper<InstructorProfileDto, InstructorProfileDomain> {
    /**
     * The twitter, instagram, facebook and linkedin fields go through notEmptyOrNull, so an empty
     * string becomes null. Every other top-level profile field is copied unchanged.
     */
    override fun deserialize(networkModel: InstructorProfileDto): InstructorProfileDomain {
        // A null nextCourses color falls back to "red" before it is passed to
        // ExploreColorMapper.parseColorString.
        return InstructorProfileDomain(
            nextCourses = HighlightedCourses(cardTitle = networkModel.nextCourses.title, color = ExploreColorMapper.parseColorString(networkModel.nextCourses.color?:"red"),
                courses =networkModel.nextCourses.subcontents.map { it as PlannedCourse }.map {

                    // Each subcontent has already been cast to PlannedCourse, so a subcontent of
                    // any other type throws ClassCastException and fails the whole profile. Price
                    // becomes credits, image becomes imageUrl, and startTime with duration produce
                    // the display text.
                    Course(id = it.id,
                        instructorName = it.instructor,
                        credits = it.price,
                        badgeText = it.badgeText,
                        imageUrl = it.image,
                        parsedTimeAndDuration =  dateParser.parseDateTime(it.startTime, it.duration),

                        courseName = it.title)


                }
            ),
            groupCoursesList = networkModel.groupCoursesList.map {

                // The start time is read once so that the same value is used both to pick the
                // parser method and to fill plannedStartTime.
                val plannedStartTime =it.plannedStartTime
                // Duration is converted to Int when it is present; a null duration stays null.
                val duration = it.duration?.toInt()
                // There are three cases. With a start time and a duration, parseDateTime gives
                // time plus duration text. With only a start time, parseCoursetime is used. With
                // no start time, the text is an empty string.
                val startDate =
                    if (plannedStartTime != null) {
                        if (duration != null) {
                           dateParser.parseDateTime(plannedStartTime, duration)
                        } else {
                           dateParser.parseCoursetime(plannedStartTime)
                        }
                    } else {
                        ""
                    }

                // instructorName and badgeText come from the profile, not from the course, so
                // every group course entry shows the same values. The name is joined as name, a
                // space, then surname.
                InstructorGroupCoursesDomain(
                    courseId = it.courseId,
                    picture = it.picture,
                    title = it.title,
                    duration = duration,
                    plannedStartTime = plannedStartTime,
                    plannedEndTime = it.plannedEndTime,
                    instructorName = networkModel.name + " " + networkModel.surname,
                    parsedTimeAndDuration = startDate,
                    badgeText = networkModel.badgeText
                )
            },
            about = networkModel.about,
            avgLikeScore = networkModel.avgLikeScore,
            name = networkModel.name,
            onDemandCourseId = networkModel.onDemandCourseId,
            picture = networkModel.picture,
            surname = networkModel.surname,
            totalBursarGiven = networkModel.totalBursarGiven,
            totalMemberTeached = networkModel.totalMemberTeached,
            onlineStatus = networkModel.onlineStatus,
            shareUrl = networkModel.shareUrl,
            comments = networkModel.comments?.let {
                // The comments block is optional, so a null block stays null instead of becoming
                // empty comments.
                commentsMapper.deserialize(it)
            },
            expertises = networkModel.expertises,
            averagePoint = networkModel.averageRating,
            twitter = networkModel.twitter.notEmptyOrNull(),
            instagram = networkModel.instagram.notEmptyOrNull(),
            facebook = networkModel.facebook.notEmptyOrNull(),
            linkedin = networkModel.linkedin.notEmptyOrNull(),
            video = networkModel.video,
            finishedSessionCount = networkModel.finishedSessionCount,
            isFollowing = networkModel.isFollowing,
            followerCount = networkModel.followerCount,
            certificates = networkModel.certificates


        )
    }
}
