/*
 * Maps a group course schedule DTO to GroupCourseScheduleDomain, mostly by copying fields
 * one-to-one. Two things differ from a plain copy: the instructor's display name is built from the
 * name and surname, and courseCatName is renamed to categoryName.
 */
package app.zalmevex.android.network.mapper

import app.zalmevex.android.network.models.domain.course.GroupCourseScheduleDomain
import app.zalmevex.android.network.models.network.course.GroupCourseScheduleDto

/**
 * Has no constructor arguments or state, so it needs no collaborators to be set up.
 */
class GroupCourseScheduleMapper() :
    Mapper<GroupCourseScheduleDto, GroupCourseScheduleDomain> {
    /**
     * instructorName joins name and surname with a space, e.g. "Ada" and "Lee" give "Ada Lee",
     * while instructorSurname is still passed separately.
     */
    override fun deserialize(networkModel: GroupCourseScheduleDto): GroupCourseScheduleDomain {
        // listOfNotNull drops null parts before joining. If the surname is null, "Ada" gives "Ada"
        // with no trailing space, and if both parts are null the result is an empty string. Empty
        // strings are not dropped, so "Ada" and "" give "Ada ".
        return GroupCourseScheduleDomain(

            about = networkModel.about,
            id = networkModel.id,
            instructorId = networkModel.instructorId,
            instructorName = listOfNotNull(networkModel.instructorName, networkModel.instructorSurname).joinToString(" "),
            instructorPicture = networkModel.instructorPicture,
            instructorPoint = networkModel.instructorPoint,
            instructorSurname = networkModel.instructorSurname,
            instructortotalBursarTeached = networkModel.instructortotalBursarTeached,
            instructortotalMemberTeached = networkModel.instructortotalMemberTeached,
            leftquote = networkModel.leftquote,
            level = networkModel.level,
            picture = networkModel.picture,
            plannedEndTime = networkModel.plannedEndTime,
            plannedStartTime = networkModel.plannedStartTime,
            price = networkModel.price,
            priceCurrencyCode = networkModel.priceCurrencyCode,
            title = networkModel.title,
            categoryName = networkModel.courseCatName,
            badgeText = networkModel.badgeText
        )
    }
}
