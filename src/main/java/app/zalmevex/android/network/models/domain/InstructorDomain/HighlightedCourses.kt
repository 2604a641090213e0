/*
 * Groups a list of courses into one feature card.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

import kotlin.math.pow

/**
 * The id is the sum of each course id raised to its index, so ids 3, 5, 2 give 1+5+4=10, and an
 * empty list gives 0.
 */
class HighlightedCourses(
    val courses: List<Course>,
    val color: Int?,
    val cardTitle: String?
) :
    Feature(
        courses.mapIndexed { index, it -> it.id.toDouble().pow(index.toDouble()) }.sum().toLong(),
        tTitle = cardTitle ?: ""
    )
