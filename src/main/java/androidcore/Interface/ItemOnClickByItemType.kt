/*
 * Click callback that passes the view, position, item type, content id and notification status.
 */
package androidcore.Interface

import android.view.View

interface ItemOnClickByItemType {
    fun onItemClickByItemType(v: View, position: Int, itemType: String, contentId: Int, notificationStatus: Boolean)
}
