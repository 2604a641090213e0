/*
 * Shows a student's reservations in a RecyclerView list, with one item_reservation card per
 * UserReservationDomain. onBindViewHolder fills in the title and picture and wires click listeners
 * that report the row position to the two callbacks. It then maps the slotType string to a
 * SlotType and hands the row to updateReservationUI. That method picks the time-line format by
 * slot type and, within it, the action button style and status message by the slotStatus string.
 * Each position gets its own view type and its holder is marked non-recyclable, so state set on
 * one card's views stays with that card.
 */
package app.zalmevex.student.mainActivity.fragment.reservationFragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidcore.Extensions.loadImage
import androidcore.Interface.ButtonClick
import androidcore.Interface.ItemOnClick
import androidcore.Utils.Utils

import androidx.recyclerview.widget.RecyclerView

import app.zalmevex.android.network.models.domain.UserDomain.UserReservationDomain
import app.zalmevex.student.R

import java.util.Locale

import kotlin.math.roundToInt

/**
 * context supplies every string, drawable and colour the cards use. reservationList is read by
 * getItemCount and onBindViewHolder on each call, so the row count follows whichever list it holds
 * at the time. onItemClick receives taps on the picture, title, time and whole card, while
 * buttonClick receives taps on the action button only.
 */
class InstantReservationAdapter(
    var context: Context,
    var reservationList: List<UserReservationDomain>,
    var onItemClick: ItemOnClick,
    var buttonClick: ButtonClick
) :
    RecyclerView.Adapter<InstantReservationAdapter.ViewHolder>() {

    /**
     * The value strings are compared with the reservation's slotType, and a slotType that matches
     * none of them leaves the card's time line and button as the layout inflates them.
     */
    enum class SlotType(val value: String) {
        INSTANT("instant"),
        FUTUREDATED("futureDated"),
        GROUP("group"),
        MASTER("master")
    }

    /**
     * Matched through .name against slotStatus, so each constant's spelling, including its case,
     * is the exact text that selects a branch; renaming a constant changes which status it
     * matches.
     */
    enum class SlotStatus {
        request, reservation, active, finished, failed, cancelled, abandoned, waiting, preApproved, closed
    }
    /**
     * viewType is not read here, so every position inflates the same item_reservation layout,
     * whatever getItemViewType returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_reservation, parent, false)
        return ViewHolder(view, onItemClick, buttonClick)
    }

    override fun getItemCount(): Int {
        return reservationList.size
    }

    /**
     * Looks up the card's five views once, when the holder is created; tvCourseDescription is
     * bound to the tv_instructor_name view and carries the status message.
     */
    class ViewHolder(itemView: View, onClick: ItemOnClick, buttonClick: ButtonClick) : RecyclerView.ViewHolder(itemView) {

        var tvCourseTime = itemView.findViewById<TextView>(R.id.tvCourseTime)
        var tvTrainersName = itemView.findViewById<TextView>(R.id.tvTrainersName)
        var tvCourseButton = itemView.findViewById<TextView>(R.id.tvCourseButton)
        var tvCourseDescription = itemView.findViewById<TextView>(R.id.tv_instructor_name)
        var ivCourseTrainers = itemView.findViewById<ImageView>(R.id.ivCourseTrainers)
    }

    /**
     * Sets what all slot types share, then leaves the type-specific time text, button styling and
     * message to updateReservationUI.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Together with getItemViewType returning the position, this keeps a holder tied to a
        // single row, so views set GONE or recoloured for one reservation are not reused for
        // another row in that state.
        holder.setIsRecyclable(false)
        val instantReservationDetail = reservationList[position]

        holder.tvTrainersName.text = instantReservationDetail.slotTitle
        holder.ivCourseTrainers.loadImage(instantReservationDetail.slotPicture)

        // Each listener captures the position passed to this bind, and the tapped view is sent
        // along so the callback can tell the picture, title and time apart.
        holder.ivCourseTrainers.setOnClickListener {
            onItemClick.onItemClick(holder.ivCourseTrainers, position)
        }

        holder.tvTrainersName.setOnClickListener {
            onItemClick.onItemClick(holder.tvTrainersName, position)
        }

        holder.tvCourseTime.setOnClickListener {
            onItemClick.onItemClick(holder.tvCourseTime, position)
        }

        // Group and master slots share the GROUP branch, so slotType "master" is drawn with
        // SlotType.GROUP; any other slotType skips updateReservationUI entirely.
        if (instantReservationDetail.slotType.equals(SlotType.INSTANT.value)) {

            //instant
            updateReservationUI(holder, SlotType.INSTANT, instantReservationDetail)

        } else if (instantReservationDetail.slotType.equals(SlotType.FUTUREDATED.value)) {

            //future dated
            updateReservationUI(holder, SlotType.FUTUREDATED, instantReservationDetail)

        } else if (instantReservationDetail.slotType.equals(SlotType.GROUP.value) || instantReservationDetail.slotType.equals(
                SlotType.MASTER.value
            )
        ) {
            //group and master
            updateReservationUI(holder, SlotType.GROUP, instantReservationDetail)
        }

        // The whole card reports itemView, so a caller tells a card tap from the picture, title
        // and time taps by the view it receives.
        holder.itemView.setOnClickListener {
                onItemClick.onItemClick(holder.itemView, position)
            }


        //action button of the booking slot
        holder.tvCourseButton.setOnClickListener {
            // The action button goes through buttonClick rather than onItemClick and passes
            // itemView, not the button; the callback has to act on the position, since the same
            // button reads join, cancel or buy credit depending on the status.
            buttonClick.onItemClick(holder.itemView, position)
        }

    }

    /**
     * Only the views that a branch touches are changed. A status with no matching branch leaves
     * tvCourseButton and tvCourseDescription as the layout defines them, because the holder is
     * never rebound to another row.
     */
    private fun updateReservationUI(
        holder: ViewHolder, slotType: SlotType,
        instantReservationDetail: UserReservationDomain
    ) {

        // Converted once for all branches, and the ?.let uses below yield null for their format
        // arguments when this is null.
        var slotTime = Utils.convertGMT0ToLocalFormat(instantReservationDetail.slotStartTime.toString())

        // Comparing the value strings picks the same branch that comparing the enum constants
        // would.
        when {
            slotType.value == SlotType.INSTANT.value -> {
                //instant
                holder.tvCourseTime.text = context.getString(
                    R.string.instant_course_duration_title,
                    instantReservationDetail.slotDuration.toString()
                )

                // An active instant slot shows the green join button and hides the message line.
                if (instantReservationDetail.slotStatus == SlotStatus.active.name) {
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_green)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseButton.text = context.getString(R.string.title_btnJoinClass)
                    holder.tvCourseDescription.visibility = View.GONE

                } else if (instantReservationDetail.slotStatus == SlotStatus.request.name) {
                    // A pending instant request shows a red cancel button and a yellow line with
                    // the time left from leftMinsToExpire.
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_red)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.red))
                    holder.tvCourseButton.text = context.getString(R.string.cancel_reservation_button)
                    holder.tvCourseDescription.setTextColor(context.getColor(R.color.yellow))
                    // At 120 minutes or more, the hours left are shown rounded up (150 minutes
                    // give "3.0"). Below 120, the raw minutes are shown, for example 45 gives "45".
                    if (instantReservationDetail.leftMinsToExpire >= 120) {
                        holder.tvCourseDescription.text = context.getString(
                            R.string.future_request_confirmation_hour,
                            kotlin.math.ceil(instantReservationDetail.leftMinsToExpire / 60.0).toString()
                        )
                    } else {
                        holder.tvCourseDescription.text = context.getString(
                            R.string.future_request_confirmation_minute,
                            instantReservationDetail.leftMinsToExpire.toString()
                        )
                    }
                } else if (instantReservationDetail.slotStatus == SlotStatus.reservation.name) {

                    //instant
                    holder.tvCourseTime.text = context.getString(
                        R.string.instant_course_duration_title,
                        instantReservationDetail.slotDuration.toString()
                    )

                    /*

                    set the instance reservations card with
                    schedule booking action buttons
                    * */

                    holder.tvCourseButton.visibility = View.VISIBLE
                    // A confirmed instant reservation gets the same green join button as an active
                    // one, and the duration text written just above repeats the one set before the
                    // status checks.
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_green)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseButton.text = context.getString(R.string.title_btnJoinClass)
                    holder.tvCourseDescription.visibility = View.GONE
                }
            }
            // The future-dated title is built from the day, the uppercased short month, the
            // uppercased short weekday, the hour and minute, then the duration; each date part is
            // null when slotTime is null.
            slotType.value == SlotType.FUTUREDATED.value -> { //future dated
                holder.tvCourseTime.text = context.getString(
                    R.string.future_dated_reservation_title,
                    slotTime?.let { Utils.getFormattedDay(it) },
                    slotTime?.let { Utils.getFormattedMonthShortName(it).uppercase(Locale.getDefault()) },
                    slotTime?.let { Utils.getFormattedDayShortName(it).uppercase(Locale.getDefault()) },
                    slotTime?.let { Utils.getFormattedDateHourAndMinute(it) },
                    instantReservationDetail.slotDuration.toString()
                )
                if (instantReservationDetail.slotStatus == SlotStatus.request.name) {
                    // This mirrors the instant request card, with a red cancel button and a yellow
                    // message.
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_red)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.red))
                    holder.tvCourseButton.text = context.getString(R.string.cancel_reservation_button)
                    holder.tvCourseDescription.setTextColor(context.getColor(R.color.yellow))
                    // Same 120-minute threshold as the instant request case. Here roundToInt()
                    // turns the rounded-up hours into a whole number such as "3".
                    if (instantReservationDetail.leftMinsToExpire >= 120) {
                        holder.tvCourseDescription.text = context.getString(
                            R.string.future_request_confirmation_hour,
                            kotlin.math.ceil(instantReservationDetail.leftMinsToExpire / 60.0).roundToInt().toString()
                        )
                    } else {
                        holder.tvCourseDescription.text = context.getString(
                            R.string.future_request_confirmation_minute,
                            instantReservationDetail.leftMinsToExpire.toString()
                        )
                    }
                } else if (instantReservationDetail.slotStatus == SlotStatus.reservation.name) {
                    // A booked future slot that is awaiting confirmation keeps the red cancel
                    // button and shows a green waiting message.
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_red)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.red))
                    holder.tvCourseButton.text = context.getString(R.string.cancel_reservation_button)
                    holder.tvCourseDescription.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseDescription.text = context.getString(R.string.future_waiting_confirmation)
                } else if (instantReservationDetail.slotStatus == SlotStatus.active.name) {
                    // An active future slot switches to the green join button and hides the
                    // message.
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_green)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseButton.text = context.getString(R.string.title_btnJoinClass)
                    holder.tvCourseDescription.visibility = View.GONE
                } else if (instantReservationDetail.slotStatus == "preApproved request") {
                    // This branch is reached only when slotStatus is exactly the literal
                    // "preApproved request", which differs from SlotStatus.preApproved.name
                    // ("preApproved"). The button offers to buy credit, and the message shows
                    // leftMinsToExpire as raw minutes with no hour conversion, so 150 stays "150".
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_green)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseButton.text = context.getString(R.string.title_btnBuyCredit)
                    holder.tvCourseDescription.text = context.getString(
                        R.string.preapproved_request_title,
                        instantReservationDetail.leftMinsToExpire.toString()
                    )
                    holder.tvCourseDescription.setTextColor(context.getColor(R.color.yellow))
                }
            }
            // The group title joins the day, short month and short weekday into one
            // space-separated argument, followed by the hour and minute and the duration.
            slotType.value == SlotType.GROUP.value -> {
                //group dated
                holder.tvCourseTime.text = context.getString(
                    R.string.group_dated_reservation_title,
                    if (slotTime != null) {
                        "${(slotTime?.let {
                            Utils.getFormattedDay(
                                it
                            )
                        })} ${(slotTime?.let {
                            Utils.getFormattedMonthShortName(
                                it
                            ).uppercase(Locale.getDefault())
                        })} ${(slotTime?.let {
                            Utils.getFormattedDayShortName(
                                it
                            ).uppercase(Locale.getDefault())
                        })}"
                    } else {
                        // null fills the date argument when there is no start time, while the
                        // hour-minute helper beside it still receives slotTime as it is.
                        null
                    }, Utils.getFormattedDateHourAndMinute(slotTime), instantReservationDetail.slotDuration.toString()
                )
                // A group reservation awaiting confirmation gets a red cancel button and a green
                // waiting message. A closed group slot, further down, only rewrites the message,
                // with the start hour passed twice, and leaves the button untouched.
                if (instantReservationDetail.slotStatus == SlotStatus.reservation.name) {

                    /*
                      set the group reservations card with
                      schedule booking action buttons
                      * */

                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_red)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.red))
                    holder.tvCourseButton.text = context.getString(R.string.cancel_reservation_button)
                    holder.tvCourseDescription.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseDescription.text = context.getString(R.string.group_waiting_confirmation)
                } else if (instantReservationDetail.slotStatus == SlotStatus.active.name) {
                    // An active group slot shows the green join button and hides the message.
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_green)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseButton.text = context.getString(R.string.title_btnJoinClass)
                    holder.tvCourseDescription.visibility = View.GONE
                } else if (instantReservationDetail.slotStatus == SlotStatus.closed.name) {


                    /*
                      set the group reservations card with
                      schedule booking action closing cancel booking slots
                      * */

                    holder.tvCourseDescription.text = context.getString(
                        R.string.group_course_closed,
                        Utils.getFormattedHour(slotTime),
                        Utils.getFormattedHour(slotTime)
                    )
                }
            }
            slotType.value == SlotType.MASTER.value -> {
                //master
                holder.tvCourseTime.text = context.getString(
                    R.string.future_dated_reservation_title,
                    slotTime?.let { Utils.getFormattedDay(it) },
                    slotTime?.let { Utils.getFormattedMonthShortName(it).uppercase(Locale.getDefault()) },
                    slotTime?.let { Utils.getFormattedDayShortName(it) },
                    slotTime?.let { Utils.getFormattedDateHourAndMinute(it) },
                    instantReservationDetail.slotDuration.toString()
                )
                if (instantReservationDetail.slotStatus == SlotStatus.reservation.name) {

                    /*
                      set the group reservations card with
                      schedule booking action buttons
                      * */

                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_red)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.red))
                    holder.tvCourseButton.text = context.getString(R.string.cancel_reservation_button)
                    holder.tvCourseDescription.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseDescription.text = context.getString(R.string.group_waiting_confirmation)
                } else if (instantReservationDetail.slotStatus == SlotStatus.active.name) {
                    holder.tvCourseButton.visibility = View.VISIBLE
                    holder.tvCourseButton.background = context.getDrawable(R.drawable.ic_shape_btn_green)
                    holder.tvCourseButton.setTextColor(context.getColor(R.color.emerald_second))
                    holder.tvCourseButton.text = context.getString(R.string.title_btnJoinClass)
                    holder.tvCourseDescription.visibility = View.GONE
                } else if (instantReservationDetail.slotStatus == SlotStatus.closed.name) {


                    /*
                      set the group reservations card with
                      schedule booking action closing cancel booking slots
                  * */

                    holder.tvCourseDescription.text = context.getString(
                        R.string.group_course_closed,
                        Utils.getFormattedHour(slotTime),
                        Utils.getFormattedHour(slotTime)
                    )
                }
            }
        }
    }


    /**
     * Ids equal positions, so an id names a row index rather than a particular reservation, and
     * reordering the list changes which reservation holds which id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type, so RecyclerView's pools never hand one row's holder to
     * another row, even though onCreateViewHolder inflates the same layout for all of them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
