/*
 * Koin bindings for the live class: one view model per activity, built with a repository for its
 * meeting.
 */
package app.zalmevex.student.GroupLiveMeeting

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val groupLiveMeetingModule = module {
    // The live class passes the member's id and the meeting id; the repository is per meeting.
    viewModel { (userId: Long, meetingId: Long) ->
        GroupLiveMeetingViewModel(userId, meetingId, get { org.koin.core.parameter.parametersOf(meetingId) }, get())
    }
    // As a factory, each get builds a new repository, so view models never share one.
    factory { (meetingId: Long) -> InMeetingRepository(meetingId, get(), get(), get()) }
    factory { GroupMeetingStringProvider(get()) }
}
