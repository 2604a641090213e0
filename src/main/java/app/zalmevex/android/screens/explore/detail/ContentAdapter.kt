/*
 * Shows a list of Content sections, choosing one of three holder types from each item's
 * subContentType. getItemViewType turns the type into a code from 0 to 2, and onCreateViewHolder
 * builds the holder for that code. onBindViewHolder then passes the item and onClickHandler to the
 * holder's putData.
 */
package app.zalmevex.android.screens.explore.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

open class ContentAdapter : ListAdapter<Content, ContentViewHolder>(
    diffCallback
) {

    companion object {
        /**
         * Both checks compare hashCode, which a data class computes from all its fields, so any
         * changed field marks the item as a different one.
         */
        val diffCallback = object : DiffUtil.ItemCallback<Content>() {
            override fun areItemsTheSame(oldItem: Content, newItem: Content): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(oldItem: Content, newItem: Content): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    var onClickHandler: OnClickHandler? = null

    /**
     * These codes must match the branches in onCreateViewHolder; any code without a branch there
     * throws a RuntimeException.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).subContentType) {
            Content.SubContentType.COURSE -> 0
            Content.SubContentType.INSTRUCTOR -> 1
            Content.SubContentType.MEDIA -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        return when (viewType) {
            0 -> HighlightedCoursesViewHolder.create(
                LayoutInflater.from(parent.context),
                parent
            )
            1 -> InstructorViewHolder.create(
                LayoutInflater.from(parent.context),
                parent
            )
            2 -> MediaViewHolder.create(
                LayoutInflater.from(parent.context),
                parent
            )
            else -> throw RuntimeException("Unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // With no handler set, the holder is left unbound, so onClickHandler needs to be set
        // before items are bound.
        val handler = onClickHandler ?: return
        holder.putData(getItem(position), handler)
    }
}
