/*
 * Registers Koin bindings for the waiting room: a presenter per WaitingRoomActivity scope, a
 * singleton meeting helper and repository, and a view model built fresh on each request.
 */
package app.zalmevex.android.screens.waiting_room

import android.content.Context
import app.zalmevex.android.repository.MeetingRepository
import app.zalmevex.android.repository.MeetingRepositoryImpl
import app.zalmevex.student.ZalmeVexApplication
import app.zalmevex.student.Zoom.ZoomStartMeetingHelper
import org.koin.dsl.module

val waitingRoomModule = module {
    scope<WaitingRoomActivity> {
        scoped<WaitingRoomContract.Presenter>{
            WaitingRoomPresenter(get(),get())
        }
    }
    single<ZoomStartMeetingHelper>{
        // Assumes the application context is a ZalmeVexApplication; the cast throws
        // ClassCastException otherwise.
        val application = get<Context>().applicationContext as ZalmeVexApplication
        // Hands out the helper the application already holds instead of creating one.
        application.zoomStartMeetingHelper
    }
    single<MeetingRepository>{
        MeetingRepositoryImpl(get(), get(), get())
    }
    factory{
        // it.get() takes the first parameter the caller supplies; the other two resolve from the
        // graph.
        WaitingRoomViewModel(it.get(),get(),get())
    }
}
