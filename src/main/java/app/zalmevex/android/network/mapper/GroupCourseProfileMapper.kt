/*
 * Turns a GroupCourseProfileDto into a GroupCourseProfile. Most fields are copied as they are, and
 * nested parts go to the injected mappers: comments to CommentsMapper, each content entry to
 * ContentMapper, and the button state text to ButtonStateMapper. It also builds a parsed start
 * date-time from the raw planned start string. The class holds only these three mappers, so one
 * instance can map any number of profiles.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.course.GroupCourseProfile
import app.zalmevex.android.network.models.network.course.GroupCourseProfileDto
import org.threeten.bp.ZonedDateTime

/**
 * Converts a network [GroupCourseProfileDto] to internal domain [GroupCourseProfile].
 */
class GroupCourseProfileMapper(
    private val commentsMapper: CommentsMapper,
    private val contentMapper: ContentMapper,
    private val buttonStateMapper: ButtonStateMapper
) : Mapper<GroupCourseProfileDto, GroupCourseProfile> {

    /**
     * The content list is mapped entry by entry, which keeps its order and length. A null
     * buttonState is replaced by an empty string, so ButtonStateMapper always gets a non-null
     * input. courseStartDateTime comes from ZonedDateTime.parse, which accepts only the ISO zoned
     * form with an offset and throws DateTimeParseException for any other text. A badly formatted
     * plannedStartTime therefore makes the whole profile fail to map, rather than leaving only
     * that field empty.
     */
    override fun deserialize(networkModel: GroupCourseProfileDto): GroupCourseProfile =
        GroupCourseProfile(
            about = networkModel.about,
            level = networkModel.level,
            price = networkModel.price,
            title = networkModel.title,
            duration = networkModel.duration,
            leftQuote = networkModel.leftQuote,
            likeScore = networkModel.likeScore,
            buttonText = networkModel.buttonText,
            instructorId = networkModel.instructorId,
            coursePicture = networkModel.coursePicture,
            instructorName = networkModel.instructorName,
            plannedEndTime = networkModel.plannedEndTime,
            isButtonEnabled = networkModel.isButtonEnabled,
            plannedCourseId = networkModel.plannedCourseId,
            plannedStartTime = networkModel.plannedStartTime,
            instructorSurname = networkModel.instructorSurname,
            priceCurrencyName = networkModel.priceCurrencyName,
            totalMemberBursar = networkModel.totalMemberBursar,
            totalMemberTeached = networkModel.totalMemberTeached,
            instructorPicture = networkModel.instructorPicture,
            courseCatId = networkModel.courseCatId,
            comments = networkModel.comments?.let {
                // Comments are optional; a missing comments block yields null comments
                // instead of an empty one.
                commentsMapper.deserialize(it)
            },
            detailIcon = networkModel.detailIcon,
            contentList = networkModel.contentList.map { contentMapper.deserialize(it) },
            masterId = networkModel.masterId,
            shortLink = networkModel.shortLink,
            video = networkModel.video,
            videoPreview = networkModel.videoPreview,
            instructorAbout = networkModel.instructorAbout,
            finishedSessionCount = networkModel.finishedSessionCount,
            instructorOverallRankScore = networkModel.instructorOverallRankScore,
            contentLanguage = networkModel.contentLanguage,
            publicationStatus = networkModel.publicationStatus,
            courseCatTitle = networkModel.courseCatTitle,
            campaignId = networkModel.campaignId,
            originalPrice = networkModel.originalPrice,
            buttonState = buttonStateMapper.deserialize(networkModel.buttonState ?: ""),
            avgRating = networkModel.avgRating,
            courseStartDateTime = ZonedDateTime.parse(networkModel.plannedStartTime)
        )
}
