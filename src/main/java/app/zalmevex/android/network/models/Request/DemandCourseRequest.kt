/*
 * Request body holding an optional slot window as start and end date strings.
 */
package app.zalmevex.android.network.models.Request

data class DemandCourseRequest (val slotStartDate: String?, val slotEndDate: String?)
