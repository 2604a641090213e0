/*
 * A RecyclerView adapter that shows a user's past reservations as dimmed rows. onCreateViewHolder
 * inflates item_reservation, and ViewHolder looks up its views once. onBindViewHolder fills the
 * title, instructor and picture, then turns the status string into a SlotStatus so
 * updateReservationUI can build the time line. Row taps go to the shared ItemOnClick along with
 * the bound position. The adapter reads reservationList and context directly, so both must be set
 * before any row is bound.
 */
package app.zalmevex.student.mainActivity.fragment.reservationFragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidcore.Extensions.loadImage
import androidcore.Interface.ItemOnClick
import androidcore.Utils.Utils.convertGMT0ToLocalFormat
import androidcore.Utils.Utils.differenceTwoDateMinute
import androidcore.Utils.Utils.getDateWithServerTimeStamp
import androidcore.Utils.Utils.getFormattedDateHourAndMinute
import androidcore.Utils.Utils.getFormattedDay
import androidcore.Utils.Utils.getFormattedDayShortName
import androidcore.Utils.Utils.getFormattedHour
import androidcore.Utils.Utils.getFormattedMonthShortName

import androidx.recyclerview.widget.RecyclerView

import app.zalmevex.android.network.models.domain.UserDomain.UserPreviousReservationDomain
import app.zalmevex.student.R
import app.zalmevex.student.mainActivity.fragment.reservationFragment.adapter.InstantReservationAdapter.SlotStatus
import app.zalmevex.student.mainActivity.fragment.reservationFragment.adapter.InstantReservationAdapter.SlotType

import java.util.Locale

/**
 * The adapter reads reservationList by index on every bind. A new list assigned to it shows up
 * only after the RecyclerView is told to rebind.
 */
class PreviousReservationAdapter(
    var context: Context,
    var reservationList: List<UserPreviousReservationDomain>,
    var onItemClick: ItemOnClick
) : RecyclerView.Adapter<PreviousReservationAdapter.ViewHolder>() {
    /**
     * Inflates the row with attachToRoot false, so the RecyclerView attaches it later. The same
     * onItemClick is handed to every holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_reservation, parent, false), onItemClick
        )
    }

    /**
     * An empty list yields zero rows, and onBindViewHolder is never called.
     */
    override fun getItemCount(): Int {
        return reservationList.size
    }

    /**
     * Holders are recycled, so each property set here overrides whatever an earlier row left on
     * the same views.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val reservationDetail: UserPreviousReservationDomain = this.reservationList[position]
        holder.tvTrainersName.text = reservationDetail.slotTitle
        // The course button is hidden for every past reservation. Zeroing the instructor name's
        // start margin closes the gap the hidden button would leave.
        holder.tvCourseButton.visibility = View.GONE
        val layoutParams = holder.tvInstructorName.layoutParams as LinearLayout.LayoutParams
        layoutParams.marginStart = 0
        holder.ivCourseTrainers.loadImage(reservationDetail.slotPicture)
        holder.tvInstructorName.text = reservationDetail.slotInstructor

        // Matches the raw status string against the enum names exactly, so case must match. A null
        // or unknown value gives null.
        val slotStatus = when (reservationDetail.slotStatus) {
            SlotStatus.finished.name -> {
                SlotStatus.finished
            }
            SlotStatus.failed.name -> {
                SlotStatus.failed
            }
            SlotStatus.cancelled.name -> {
                SlotStatus.cancelled
            }
            SlotStatus.abandoned.name -> {
                SlotStatus.abandoned
            }
            SlotStatus.waiting.name -> {
                SlotStatus.waiting
            }
            SlotStatus.active.name -> {
                SlotStatus.active
            }
            else -> {
                null
            }
        }
        // With a null status the time text is not rewritten, so a recycled holder keeps the time
        // text of the row it showed before.
        slotStatus?.let { updateReservationUI(holder, it, reservationDetail) }
        holder.itemView.setOnClickListener {
            // The position is captured when the row is bound, not looked up at click time.
            onItemClick.onItemClick(holder.itemView, position)

        }
        // Every row is drawn at 40% opacity, whatever its status.
        holder.itemView.alpha = 0.4f
    }

    /**
     * Only tvCourseTime (and, in one branch, the instructor name's visibility) is written here.
     * The branch taken depends on slotStatus and, for waiting and active, also on slotType.
     */
    private fun updateReservationUI(
        holder: ViewHolder,
        slotStatus: SlotStatus,
        reservationDetail: UserPreviousReservationDomain
    ) {
        // Both times are converted once to local format and then shared by every branch below.
        val startTimeFormat =
            convertGMT0ToLocalFormat(reservationDetail.slotStartTime.toString())
        val endTimeFormat =
            convertGMT0ToLocalFormat(reservationDetail.slotEndTime.toString())

        when (slotStatus) {
            SlotStatus.waiting -> {
                // Only INSTANT slots get a duration line. A waiting slot of any other type leaves
                // tvCourseTime as it was.
                if (reservationDetail.slotType?.equals(SlotType.INSTANT.value)!!) {
                    // The converted start time is compared with the raw slotEndTime; the active
                    // branch passes slotEndTime through getDateWithServerTimeStamp first.
                    val differenceTimeStamp =
                        differenceTwoDateMinute(
                            startTimeFormat,
                            reservationDetail.slotEndTime
                        )
                    // The difference goes into the instant_course_duration_title string as text.
                    holder.tvCourseTime.text = context.getString(
                        R.string.instant_course_duration_title,
                        differenceTimeStamp.toString()
                    )
                }
            }

            // An active INSTANT slot shows only the duration. Any other active slot shows the full
            // date line plus the duration.
            SlotStatus.active -> {
                if (reservationDetail.slotType?.equals(SlotType.INSTANT.value)!!) {
                    val differenceTimeStamp =
                        differenceTwoDateMinute(
                            startTimeFormat,
                            getDateWithServerTimeStamp(reservationDetail.slotEndTime).toString()
                        )
                    holder.tvCourseTime.text = context.getString(
                        R.string.instant_course_duration_title,
                        differenceTimeStamp.toString()
                    )
                } else {
                    // Joins the start's day, uppercased short month and uppercased short weekday,
                    // then " | ", the start hour, " - ", the end hour and minute, " | " and the
                    // difference. The parts follow the pattern "day MONTH WEEKDAY | start - end |
                    // difference".
                    holder.tvCourseTime.text =
                        getFormattedDay(startTimeFormat) + " " + getFormattedMonthShortName(
                            startTimeFormat
                        ).uppercase(
                            Locale.getDefault()
                        ) + " " + getFormattedDayShortName(startTimeFormat).uppercase(Locale.getDefault()) + " | " + getFormattedHour(
                            startTimeFormat
                        ) + " - " + getFormattedDateHourAndMinute(
                            endTimeFormat
                        ) + " | " + differenceTwoDateMinute(
                            startTimeFormat,
                            getDateWithServerTimeStamp(reservationDetail.slotEndTime).toString()
                        )
                }
            }

            SlotStatus.finished -> {
                // Builds the same date prefix as the active branch, but both ends use
                // getFormattedDateHourAndMinute and no difference is added. The failed, cancelled
                // and abandoned branches repeat this exact format.
                holder.tvCourseTime.text =
                    getFormattedDay(startTimeFormat) + " " + getFormattedMonthShortName(
                        startTimeFormat
                    ).uppercase(
                        Locale.getDefault()
                    ) + " " + getFormattedDayShortName(startTimeFormat).uppercase(Locale.getDefault()) + " | " + getFormattedDateHourAndMinute(
                        startTimeFormat
                    ) + " - " + getFormattedDateHourAndMinute(endTimeFormat)
                if (reservationDetail.slotStatus == SlotStatus.active.name) {
                    holder.tvInstructorName.visibility = View.GONE
                }
            }

            SlotStatus.failed -> {
                holder.tvCourseTime.text =
                    getFormattedDay(startTimeFormat) + " " + getFormattedMonthShortName(
                        startTimeFormat
                    ).uppercase(
                        Locale.getDefault()
                    ) + " " + getFormattedDayShortName(startTimeFormat).uppercase(Locale.getDefault()) + " | " + getFormattedDateHourAndMinute(
                        startTimeFormat
                    ) + " - " + getFormattedDateHourAndMinute(endTimeFormat)
            }

            SlotStatus.cancelled -> {
                holder.tvCourseTime.text =
                    getFormattedDay(startTimeFormat) + " " + getFormattedMonthShortName(
                        startTimeFormat
                    ).uppercase(
                        Locale.getDefault()
                    ) + " " + getFormattedDayShortName(startTimeFormat).uppercase(Locale.getDefault()) + " | " + getFormattedDateHourAndMinute(
                        startTimeFormat
                    ) + " - " + getFormattedDateHourAndMinute(endTimeFormat)
            }

            SlotStatus.abandoned -> {
                holder.tvCourseTime.text =
                    getFormattedDay(startTimeFormat) + " " + getFormattedMonthShortName(
                        startTimeFormat
                    ).uppercase(
                        Locale.getDefault()
                    ) + " " + getFormattedDayShortName(startTimeFormat).uppercase(Locale.getDefault()) + " | " + getFormattedDateHourAndMinute(
                        startTimeFormat
                    ) + " - " + getFormattedDateHourAndMinute(endTimeFormat)
            }

            else -> {}
        }
    }

    class ViewHolder(itemView: View, onClick: ItemOnClick) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder, so binding reuses these references instead of
         * searching the layout again.
         */
        var tvCourseTime = itemView.findViewById<TextView>(R.id.tvCourseTime)
        var tvTrainersName = itemView.findViewById<TextView>(R.id.tvTrainersName)
        var tvCourseButton = itemView.findViewById<TextView>(R.id.tvCourseButton)
        var tvInstructorName = itemView.findViewById<TextView>(R.id.tv_instructor_name)
        var ivCourseTrainers = itemView.findViewById<ImageView>(R.id.ivCourseTrainers)
    }
}
