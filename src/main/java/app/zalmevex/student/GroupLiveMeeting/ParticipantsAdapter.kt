/*
 * Shows meeting participants in a RecyclerView, where each row holds a video view, a name, a
 * talking highlight and a microphone icon. Assigning a new list to participants diffs it against
 * the old list and dispatches the changes. Rows whose talking or mute flags changed get a partial
 * bind with a ChangePayload, and other changes get a full bind. The full bind attaches the
 * participant's video unit only when the holder's stored id differs. Recycling detaches the unit
 * and clears that id. Tapping a row passes the participant's id to onPinParticipant.
 */
package app.zalmevex.student.GroupLiveMeeting

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.student.R
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo
import us.zoom.sdk.MobileRTCVideoView

class ParticipantsAdapter : RecyclerView.Adapter<ParticipantsAdapter.ParticipantViewHolder>() {

    /**
     * The diff is computed while field still holds the old list, and field is replaced before
     * dispatching, so the adapter callbacks triggered by dispatchUpdatesTo read the new list and
     * its size.
     */
    var participants: List<Participant> = listOf()
        set(value) {
            val result = DiffUtil.calculateDiff(DiffCallback(value, field))
            field = value
            result.dispatchUpdatesTo(this)
        }

    /**
     * Called with the tapped row's participant id; while null, taps do nothing.
     */
    var onPinParticipant: ((Long) -> Unit)? = null


    inner class ParticipantViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        val videoView: MobileRTCVideoView = root.findViewById(R.id.videoView)
        val nameLabel: TextView = root.findViewById(R.id.tv_participant_name)
        val videoSoundActiveStroke: View = root.findViewById(R.id.active_stroke)
        val soundStatus: ImageView = root.findViewById(R.id.iv_sound_status)
        val cardView: CardView = root.findViewById(R.id.cv_participant)

        /**
         * Id of the participant whose video unit is attached to videoView, or null when none; it
         * lets a rebind of the same participant skip re-attaching video.
         */
        var id: Long? = null
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_group_course_participant, parent, false)

        return ParticipantViewHolder(root)
    }

    override fun getItemCount(): Int {
        return participants.size
    }

    /**
     * Takes the new list first and the old one second, matching the setter's call order; rows are
     * matched by id and compared on name, id, isInstructor, isTalking, isCameraActive and
     * isSoundMuted.
     */
    inner class DiffCallback(
            private val newList: List<Participant>,
            private val oldList: List<Participant>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return newList[newItemPosition].id == oldList[oldItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val newItem = newList[newItemPosition]
            val oldItem = oldList[oldItemPosition]

            return newItem.name == oldItem.name &&
                    newItem.id == oldItem.id &&
                    newItem.isInstructor == oldItem.isInstructor &&
                    newItem.isTalking == oldItem.isTalking &&
                    newItem.isCameraActive == oldItem.isCameraActive &&
                    newItem.isSoundMuted == oldItem.isSoundMuted
        }

        /**
         * Each field carries the new value only when it changed, else null. For example, if only
         * isTalking goes from false to true, the payload is ChangePayload(true, null, null). When
         * none of the three flags changed, such as when only the name differs, null is returned
         * and RecyclerView falls back to a full bind.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val newItem = newList[newItemPosition]
            val oldItem = oldList[oldItemPosition]

            val isTalkingChanged = if (newItem.isTalking != oldItem.isTalking) newItem.isTalking else null
            val isCameraActiveChanged = if (newItem.isCameraActive != oldItem.isCameraActive) newItem.isCameraActive else null
            val isSoundMutedChanged = if (newItem.isSoundMuted != oldItem.isSoundMuted) newItem.isSoundMuted else null

            return if (isTalkingChanged == null && isCameraActiveChanged == null && isSoundMutedChanged == null)
                null
            else
                ChangePayload(isTalkingChanged, isCameraActiveChanged, isSoundMutedChanged)
        }
    }

    /**
     * Detaching the video units and clearing id makes the next bind of this holder attach a fresh
     * video unit, even for the same participant.
     */
    override fun onViewRecycled(holder: ParticipantViewHolder) {
        super.onViewRecycled(holder)

        holder.videoView.videoViewManager?.removeAllVideoUnits()
        holder.id = null
    }

    /**
     * With no payloads, this falls through to the two-argument bind for a full refresh. The mute
     * branch also makes the icon visible.
     */
    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        // Every payload is applied in order, and anything that is not a ChangePayload is ignored.
        val soundStatus = holder.soundStatus
        for (payload in payloads.filterIsInstance<ChangePayload>()) payload.run {
            isTalking?.let {
                holder.videoSoundActiveStroke.visibility = if (it)
                    View.VISIBLE
                else View.INVISIBLE
            }


            isSoundMuted?.let {
                soundStatus.visibility = View.VISIBLE
                if (it) {
                    holder.soundStatus.setImageResource(R.drawable.ic_voice_off)
                    holder.soundStatus.setBackgroundResource(R.drawable.grad_red_rect)
                } else {
                    holder.soundStatus.setImageResource(R.drawable.ic_voice_on)
                    holder.soundStatus.setBackgroundResource(R.drawable.grad_green_rect)
                }
            }
        }
    }

    /**
     * Since getItemCount equals the list size, bound positions stay below the size and the modulo
     * leaves them unchanged, for example position 2 of 3 stays 2; getOrNull returns early for an
     * index outside the list.
     */
    override fun onBindViewHolder(holder: ParticipantViewHolder, actualPosition: Int) {
        // Wraps the adapter position around the participant list
        val position = actualPosition % participants.size

        val participant = participants.getOrNull(position) ?: return

        holder.nameLabel.text = participant.name

        holder.videoView.visibility = View.VISIBLE

        holder.cardView.setOnClickListener {
            onPinParticipant?.invoke(participant.id)
        }

        // Video is attached only when the holder shows no participant or a different one, so a
        // rebind of the same participant keeps its existing unit. Old units are removed first so
        // each row shows one participant's video.
        val id = holder.id
        if (id == null || id != participant.id) {
            holder.videoView.videoViewManager?.removeAllVideoUnits()
            val videoRenderInfo = MobileRTCVideoUnitRenderInfo(0, 0, 100, 100)
            videoRenderInfo.backgroud_color = Color.WHITE;

            videoRenderInfo.aspect_mode = 3
            val videoManager = holder.videoView.videoViewManager
            if (videoManager != null) {
                videoManager.addAttendeeVideoUnit(
                    participant.id,
                    videoRenderInfo
                )
            }

            // Recorded even when videoViewManager is null, so later binds of this participant do
            // not try to attach again.
            holder.id = participant.id
        }

        // The full bind sets the talking and mute state from scratch, matching what the payload
        // bind applies for changed flags.
        if (participant.isTalking) {
            holder.videoSoundActiveStroke.visibility = View.VISIBLE
        } else {
            holder.videoSoundActiveStroke.visibility = View.INVISIBLE
        }

        if (participant.isSoundMuted) {
            holder.soundStatus.setImageResource(R.drawable.ic_voice_off)
            holder.soundStatus.setBackgroundResource(R.drawable.grad_red_rect)
        } else {
            holder.soundStatus.setImageResource(R.drawable.ic_voice_on)
            holder.soundStatus.setBackgroundResource(R.drawable.grad_green_rect)
        }
    }
}
