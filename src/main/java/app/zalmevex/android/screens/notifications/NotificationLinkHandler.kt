/*
 * Maps a notification action code to navigation on the main activity.
 */
package app.zalmevex.android.screens.notifications

import app.zalmevex.android.screens.main.MainActivity

class NotificationLinkHandler (
    val activity: MainActivity
) {

    /**
     * Only `"A4"` opens the main page; null and every other code do nothing.
     */
    fun handleLink(action: String?) {
        when (action) {
            "A4" -> activity.showMainPage()
        }
    }

}
