/*
 * Shows paged notification items in a RecyclerView, one row per item. The adapter keeps its own
 * AsyncPagedListDiffer, and the one-argument submitList, getItemCount and onBindViewHolder all go
 * through it, so each list given that way is diffed against the last one and rows are bound from
 * it. The shared diffCallback matches rows by notificationId and counts them unchanged when title,
 * body and sentTime all match. Tapping a row passes its notificationId to onClickListener.
 */
package app.zalmevex.android.screens.notifications

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import app.zalmevex.android.network.models.domain.NotificationDomain.NotificationListItemDomainModel
import app.zalmevex.student.R

/**
 * The injected formatter turns each item's sentTime into the row's time text.
 */
class NotificationsListAdapter(val notificationDateFormatter: INotificationDateFormatter) :
    PagedListAdapter<NotificationListItemDomainModel, NotificationListItemViewHolder>(
        diffCallback
    ) {

    /**
     * Read when a row is tapped, not when it is bound, so it can be set after rows exist; while
     * null, taps do nothing.
     */
    var onClickListener: ((Long) -> Unit)? = null
    /**
     * Given this adapter, the differ posts its insert, remove and change notifications straight to
     * it.
     */
    private val differ = AsyncPagedListDiffer<NotificationListItemDomainModel>(this, diffCallback)

    override fun getItemCount(): Int {
        return differ.itemCount
    }

    override fun submitList(pagedList: PagedList<NotificationListItemDomainModel>?, commitCallback: Runnable?) {
        super.submitList(pagedList, commitCallback)
    }

    override fun submitList(pagedList: PagedList<NotificationListItemDomainModel>?) {
        differ.submitList(pagedList)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationListItemViewHolder {
        return NotificationListItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification,
                parent,
                false
            ) as ViewGroup
        )
    }

    override fun onBindViewHolder(holder: NotificationListItemViewHolder, position: Int) {
        // Null means the item at this position is not loaded yet, and the row keeps whatever it
        // showed before.
        val notificationListItem = differ.getItem(position) ?: return

        holder.titleTextView.text = notificationListItem.title
        // Read notifications are greyed out, unread ones are white
        with(if (notificationListItem.isRead) Color.parseColor("#888888") else -1) {
            holder.ivIcon.imageTintList = ColorStateList.valueOf(this)
            holder.titleTextView.setTextColor(this)
        }
        holder.sentTimeTextView.text = notificationDateFormatter.formatDateTime(notificationListItem.sentTime)
        holder.bodyTextView.text = notificationListItem.body
        holder.itemView.setOnClickListener {
            onClickListener?.invoke(notificationListItem.notificationId)
        }
    }

    companion object {
        /**
         * Kept in the companion because the superclass constructor needs it before the instance
         * exists; the private differ uses the same callback.
         */
        val diffCallback = object : DiffUtil.ItemCallback<NotificationListItemDomainModel>() {
            override fun areItemsTheSame(oldItem: NotificationListItemDomainModel,
                                         newItem: NotificationListItemDomainModel): Boolean {
                return oldItem.notificationId == newItem.notificationId
            }

            override fun areContentsTheSame(oldItem: NotificationListItemDomainModel,
                                            newItem: NotificationListItemDomainModel): Boolean {
                return (oldItem.title == newItem.title &&
                        oldItem.body == newItem.body &&
                        oldItem.sentTime == newItem.sentTime)
            }
        }
    }
}
