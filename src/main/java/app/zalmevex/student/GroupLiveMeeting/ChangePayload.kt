package app.zalmevex.student.GroupLiveMeeting

/** The participant states that changed between two list updates; null means unchanged. */
class ChangePayload(val isTalking: Boolean?, val isCameraActive: Boolean?, val isSoundMuted: Boolean?)
