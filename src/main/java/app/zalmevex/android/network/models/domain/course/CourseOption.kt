/*
 * Pairs a duration number with the text of its quantity unit.
 */
package app.zalmevex.android.network.models.domain.course

data class CourseOption(
        val duration: Int,
        val quantityUnit: String
)
