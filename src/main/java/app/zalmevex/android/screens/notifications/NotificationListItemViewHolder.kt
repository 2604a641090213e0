/*
 * Holds the views of one notification list row, looked up once when the holder is built. Binding
 * code can then set them without searching the hierarchy again.
 */
package app.zalmevex.android.screens.notifications

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.student.R

/**
 * The item layout must contain all four ids, or the non-null properties fail at construction.
 */
class NotificationListItemViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
    val sentTimeTextView: TextView = itemView.findViewById(R.id.tvSentTime)
    val titleTextView: TextView = itemView.findViewById(R.id.tvTitle)
    val bodyTextView: TextView = itemView.findViewById(R.id.tvBody)
    val ivIcon: AppCompatImageView = itemView.findViewById(R.id.imageView)
}
