/*
 * Single status string wrapped in a value-compared type.
 */
package app.zalmevex.android.network.models.domain.course

data class CancelDemandCourseRequestDomain(
    val status: String
)
