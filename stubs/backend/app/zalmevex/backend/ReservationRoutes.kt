// Part of the backend stand-in (see BackendStandIn.kt): My reservations (J13), and cancelling a seat (J8, J13).
package app.zalmevex.backend

import java.time.Instant

/** Minutes before its start from which a class's waiting room is open ("active"). */
const val WAITING_ROOM_OPENS_MINUTES = 10L

internal fun BackendStandIn.reservationRoutes() {
    // The member's seats in classes that have not ended yet, soonest first: "active" once the
    // waiting room is open (shortly before the start, and while the class runs), else "reservation".
    route("POST", "/memberReservations") {
        val now = Instant.now()
        courses.filter { member.id in it.reservedBy && it.end.isAfter(now) }.sortedBy { it.start }.map {
            val open = !now.isBefore(it.start.minusSeconds(WAITING_ROOM_OPENS_MINUTES * 60))
            mapOf(
                "leftMinsToExpire" to maxOf(0L, (it.start.epochSecond - now.epochSecond) / 60),
                "slotDuration" to it.durationMinutes,
                "slotId" to it.id,
                "slotPicture" to instructor(it.instructorId).picture,
                "slotStartTime" to it.start.serverTime(),
                "slotStatus" to if (open) "active" else "reservation",
                "slotTitle" to it.title,
                "slotType" to "group",
                "instructorId" to it.instructorId,
                "courseId" to it.id
            )
        }
    }
    // The classes the member held a seat in that have ended, latest first.
    route("POST", "/memberPastCourses") {
        val now = Instant.now()
        courses.filter { member.id in it.reservedBy && !it.end.isAfter(now) }.sortedByDescending { it.start }.map {
            val instructor = instructor(it.instructorId)
            mapOf(
                "paidAmount" to 0,
                "paidCurrencyName" to null,
                "slotEndTime" to it.end.serverTime(),
                "slotPicture" to instructor.picture,
                "slotStartTime" to it.start.serverTime(),
                "slotStatus" to "finished",
                "slotTitle" to it.title,
                "slotType" to "group",
                "instructorId" to it.instructorId,
                "slotInstructor" to "${instructor.name} ${instructor.surname}"
            )
        }
    }
    // Gives the member's seat back. The reservations list sends the row's slot type ("group") and an
    // optional DemandCourseRequest body; course detail sends "reservation". Only a seat the member
    // holds in a class that has not started can be cancelled.
    route("POST", "/courseReservationCancel/{courseType}/{id}") {
        if (path["courseType"] !in setOf("group", "master", "reservation"))
            throw Refused(400, "Unknown course type ${path["courseType"]}")
        val course = course(pathLong("id"))
        if (member.id !in course.reservedBy) throw Refused(400, "You have no reservation for this class")
        if (!Instant.now().isBefore(course.start)) throw Refused(400, "The class has already started")
        course.reservedBy.remove(member.id)
        mapOf("status" to "cancelled")
    }
}
