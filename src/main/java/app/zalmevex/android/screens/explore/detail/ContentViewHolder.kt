/*
 * Base holder that the adapter binds by calling putData with the Content and the click handler.
 */
package app.zalmevex.android.screens.explore.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ContentViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun putData(item: Content?, onClickHandler: OnClickHandler)
}
