package androidcore.Interface

import android.view.View

/**
 * Interface definition for a callback to be invoked when a view is clicked.
 */
interface ButtonClick {
    /**
     * position is the index of the clicked item in its list.
     */
    fun onItemClick(v: View, position: Int)
}
