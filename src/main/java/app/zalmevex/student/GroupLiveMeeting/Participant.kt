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
    // Ranks self first, then the instructor, then by camera and audio state, then by name.
    override fun compareTo(other: Participant): Int {
        // Pairwise rules are not symmetric: two participants with isMe both return 1, and two
        // instructors both return 1, so sorting order between equals depends on input order.
        return when {
            isMe -> 1
            isInstructor -> when{
                other.isMe -> -1
                else -> 1
            }
            // A speaking camera user outranks camera-only, audio-only and silent users; ties use
            // the case-sensitive name order reversed.
            isCameraActive && !isSoundMuted -> when {
                other.isMe || other.isInstructor -> -1
                else -> when {
                    !other.isCameraActive || other.isSoundMuted -> 1
                    else -> name.compareTo(other.name) * -1
                }
            }
            // Camera on but muted ranks below anyone unmuted, above those without camera.
            isCameraActive -> when {
                other.isMe || other.isInstructor -> -1
                else -> when {
                    !other.isSoundMuted -> -1
                    else -> when {
                        !other.isCameraActive -> 1
                        else -> name.compareTo(other.name, true) * -1
                    }
                }
            }
            // Unmuted without camera ranks below any camera user.
            !isSoundMuted -> when {
                other.isMe || other.isInstructor -> -1
                else -> when {
                    other.isCameraActive -> -1
                    else -> when {
                        !other.isCameraActive -> 1
                        else -> name.compareTo(other.name, true) * -1
                    }
                }
            }
            else -> name.compareTo(other.name, true) * -1
        }
    }
}
