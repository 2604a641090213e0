package app.zalmevex.student.GroupLiveMeeting

data class Participant(
        val name: String,
        val id: Long,
        val isInstructor: Boolean,
        val isTalking: Boolean,
        val isCameraActive: Boolean,
        val isSoundMuted: Boolean,
        val isMe: Boolean
) : Comparable<Participant> {
    // Ranks self first, then the instructor, then camera and sound on, then camera on, then sound
    // on, then by name (case-insensitive, A above Z). Each key decides only when the two differ in
    // it, so the order is the same whichever of the two is compared with the other.
    override fun compareTo(other: Participant): Int {
        return when {
            isMe != other.isMe -> if (isMe) 1 else -1
            isInstructor != other.isInstructor -> if (isInstructor) 1 else -1
            // Camera first, then sound: camera and sound on, camera on, sound on, neither.
            isCameraActive != other.isCameraActive -> if (isCameraActive) 1 else -1
            isSoundMuted != other.isSoundMuted -> if (isSoundMuted) -1 else 1
            else -> name.compareTo(other.name, true) * -1
        }
    }
}
