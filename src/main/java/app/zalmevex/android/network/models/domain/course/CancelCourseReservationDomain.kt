/*
 * Empty type with no state; instances compare by reference.
 */
package app.zalmevex.android.network.models.domain.course

class CancelCourseReservationDomain
