/*
 * Empty common base type that lets SubContentDeserializer return Media, PlannedCourse and other
 * sub-content through one type.
 */
package app.zalmevex.android.network.models.network.explore

abstract class SubContentDto
