/*
 * Reads the localized label for the local user once, when the object is built.
 */
package app.zalmevex.student.GroupLiveMeeting

import android.content.Context
import app.zalmevex.student.R

class GroupMeetingStringProvider(context: Context) {
    val you = context.getString(R.string.group_meeting_you)
}
