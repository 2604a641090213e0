/*
 * Base type for feature cards, each carrying a Long id and a title.
 */
package app.zalmevex.android.network.models.domain.InstructorDomain

abstract class Feature(val id: Long, val tTitle: String)
