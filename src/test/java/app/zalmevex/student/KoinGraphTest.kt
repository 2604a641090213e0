/*
 * Checks that every definition in the Koin graph the application starts can be created, using
 * checkModules on the global context. Definitions that take parameters get sample values through
 * create. A registered MockProvider builds an activity of the needed class wherever a scope needs
 * one as its source.
 */
package app.zalmevex.student

import android.app.Activity
import app.zalmevex.android.screens.explore.detail.ExploreDetailViewModel
import app.zalmevex.android.screens.notifications.NotificationDetailViewModel
import app.zalmevex.android.screens.waiting_room.WaitingRoomViewModel
import app.zalmevex.student.GroupLiveMeeting.GroupLiveMeetingViewModel
import app.zalmevex.student.GroupLiveMeeting.InMeetingRepository
import com.squareup.picasso.PicassoProvider
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.koin.test.check.checkModules
import org.koin.test.mock.MockProvider
import org.robolectric.Robolectric

/** Every definition of the Koin graph that ZalmeVexApplication starts resolves. */
class KoinGraphTest : AppTest() {

    @Test
    fun everyDefinitionOfTheAppsGraphResolves() {
        // Scoped definitions are checked in a scope whose source is the scope's activity.
        @Suppress("UNCHECKED_CAST")
        MockProvider.register { Robolectric.buildActivity(it.java as Class<out Activity>).get() }
        // The device runs the manifest's PicassoProvider at start; Robolectric installs no providers.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        GlobalContext.get().checkModules {
            // Each create passes the parameters its definition takes. GroupLiveMeetingViewModel
            // takes two longs, the others one.
            create<WaitingRoomViewModel> { parametersOf(929L) }
            create<ExploreDetailViewModel> { parametersOf(1L) }
            create<NotificationDetailViewModel> { parametersOf(1L) }
            create<GroupLiveMeetingViewModel> { parametersOf(1000L, 1L) }
            create<InMeetingRepository> { parametersOf(1L) }
        }
    }
}
