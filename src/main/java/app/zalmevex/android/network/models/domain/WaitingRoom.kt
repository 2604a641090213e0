/*
 * Holds a course together with participant avatars and a participant count, stored separately from
 * the list, plus optional prerequisites and sponsor details.
 */
package app.zalmevex.android.network.models.domain

import app.zalmevex.android.network.models.domain.InstructorDomain.Course

data class WaitingRoom(
    val course: Course,
    val prerequisites:String?,
    val participantAvatars:List<String>,
    val participantCount:Int,
    val sponsorImage:String?,
    val sponsorMessage:String?
)
