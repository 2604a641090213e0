/*
 * Binds a list of InstructorScheduleDomain slots to rows inflated from item_schedule_course in a
 * RecyclerView. For each row, onBindViewHolder writes the start and end times and picks one of
 * four SchedulerType states from isSlotOpen, slotType and leftQuote. It then hands the row to
 * updateSchedulerUI, which sets the colours, the texts and which optional views show. Taps on the
 * plan text go back to the host through the ItemOnClickById passed in, together with the row
 * position. The list is held by reference, so after the caller replaces or changes it the adapter
 * must be notified before the rows change.
 */
package app.zalmevex.student.OneToOneCourseSchedule.Adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidcore.Interface.ItemOnClickById
import androidcore.Utils.Utils

import androidx.recyclerview.widget.RecyclerView

import app.zalmevex.android.network.models.domain.course.InstructorScheduleDomain
import app.zalmevex.student.R

/**
 * context is used only for colours and strings in updateSchedulerUI; inflation uses the parent's
 * context instead.
 */
class CourseScheduleDetailsAdapter(
    var context: Context,
    var scheduleDetailsList: List<InstructorScheduleDomain>,
    var onItemClick: ItemOnClickById
) : RecyclerView.Adapter<CourseScheduleDetailsAdapter.ViewHolder>() {

    /**
     * Looks up every view once when the holder is created, so later binds reuse the references. A
     * holder can be rebound to any row, which is why each bind sets all of these views again.
     */
    class ViewHolder(itemView: View, onClick: ItemOnClickById) :
        RecyclerView.ViewHolder(itemView) {
        var llContainerSchedule: LinearLayout =
            itemView.findViewById(R.id.llContainerSchedule)
        var tvCourseStartHours: TextView = itemView.findViewById(R.id.tvCourseStartHours)
        var tvCourseFinishHours: TextView = itemView.findViewById(R.id.tvCourseFinishHours)
        var tvCourseAvaiable: TextView = itemView.findViewById(R.id.tvCourseAvaiable)
        var tvPlanCourse: TextView = itemView.findViewById(R.id.tvPlanCourse)
        var tvGroupCoursePerson: TextView = itemView.findViewById(R.id.tvGroupCoursePerson)
        var tvLine: TextView = itemView.findViewById(R.id.tvLine)
        var tvSeperator: TextView = itemView.findViewById(R.id.tvSeperator)
        var tvSeperatorSecond: TextView = itemView.findViewById(R.id.tvSeperatorSecond)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row take its layout params from it.
        val listItemLayoutView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_schedule_course, parent, false)
        return ViewHolder(listItemLayoutView, onItemClick)
    }

    /**
     * Reads the current list each time, so a list assigned to scheduleDetailsList is counted from
     * the next layout pass.
     */
    override fun getItemCount(): Int = scheduleDetailsList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes straight into the list, so it must stay within the size reported by
        // getItemCount.
        val currentScheduleDetails = scheduleDetailsList[position]
        // A null slotStartHour sets the text to null, which empties the view so a recycled row
        // does not keep an earlier time.
        holder.tvCourseStartHours.text =
            currentScheduleDetails.slotStartHour?.let {
                Utils.getFormattedDateHourAndMinute(
                    Utils.convertGMT0ToLocalFormat(
                        it
                    )
                )
            }
        // Same rule as the start time: a null slotEndHour clears the end text.
        holder.tvCourseFinishHours.text =
            currentScheduleDetails.slotEndHour?.let {
                Utils.getFormattedDateHourAndMinute(
                    Utils.convertGMT0ToLocalFormat(
                        it
                    )
                )
            }

        when {
            // Branches are tried in order and the first true one wins. The first two cover every
            // slotType other than exactly "group" or "master", since the match is case-sensitive.
            // They are split only by isSlotOpen, and leftQuote is not read for them.
            currentScheduleDetails.isSlotOpen &&
                    !currentScheduleDetails.slotType.equals("group") &&
                    !currentScheduleDetails.slotType.equals("master") -> {
                updateSchedulerUI(
                    holder,
                    SchedulerType.PLANING_COURSE,
                    currentScheduleDetails
                )
            }
            // A closed slot of any other type ends here, whatever leftQuote holds.
            !currentScheduleDetails.isSlotOpen &&
                    !currentScheduleDetails.slotType.equals("group") &&
                    !currentScheduleDetails.slotType.equals("master") -> {
                updateSchedulerUI(
                    holder,
                    SchedulerType.TRAINERS_ON_COURSE,
                    currentScheduleDetails
                )
            }
            // Reads as leftQuote > 0 and (group or master), so "group" and "master" slots with
            // seats left stop here.
            currentScheduleDetails.leftQuote != null &&
                    currentScheduleDetails.leftQuote!! > 0 &&
                    (currentScheduleDetails.slotType.equals("group") ||
                    currentScheduleDetails.slotType.equals("master")) -> {
                // leftQuote is known to be non-null and positive here, which updateSchedulerUI
                // relies on when it unwraps it for PLANING_GROUP_COURSE.
                updateSchedulerUI(
                    holder,
                    SchedulerType.PLANING_GROUP_COURSE,
                    currentScheduleDetails
                )
            }
            // Reached for "group" and "master" slots whose leftQuote is zero or negative, which
            // are shown as full.
            currentScheduleDetails.leftQuote != null &&
                    (currentScheduleDetails.leftQuote!! <= 0 &&
                    currentScheduleDetails.slotType.equals("group") ||
                    currentScheduleDetails.slotType.equals("master")) -> {
                // Example: a "group" slot with leftQuote 0 ends here through the first half of the
                // inner condition. A "master" slot with leftQuote 5 never gets here because the
                // branch above already took it.
                updateSchedulerUI(
                    holder,
                    SchedulerType.TRANINERS_ON_GROUP_COURSE,
                    currentScheduleDetails
                )
            }
        }
        // A new listener replaces the old one on each bind, so it captures this row's item and
        // position. The host is told only for open slots, keyed by the view id R.id.tvPlanCourse.
        // notifyDataSetChanged runs on every tap, open or not, and rebinds all visible rows.
        holder.tvPlanCourse.setOnClickListener {
            if (currentScheduleDetails.isSlotOpen) {
                onItemClick.onItemClicked(R.id.tvPlanCourse, position)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Display states chosen in onBindViewHolder. The two PLANING values get the green styles and
     * the other two the grey ones. The values with GROUP in their names also show the group label,
     * both separators and the seat text.
     */
    enum class SchedulerType {
        TRAINERS_ON_COURSE,
        TRANINERS_ON_GROUP_COURSE,
        PLANING_GROUP_COURSE,
        PLANING_COURSE
    }

    /**
     * Every branch sets the background, the colours of the time and plan texts, and the visibility
     * of tvCourseAvaiable, both separators and tvGroupCoursePerson. A recycled holder would
     * otherwise keep the look of the row it last showed.
     */
    private fun updateSchedulerUI(
        holder: ViewHolder,
        schedulerType: SchedulerType,
        currentScheduleDetails: InstructorScheduleDomain
    ) {

        when (schedulerType) {

            // Open individual slot: green styling with the availability text after one separator.
            // The seat text and the second separator are hidden.
            SchedulerType.PLANING_COURSE -> {
                holder.llContainerSchedule.setBackgroundResource(R.drawable.ic_fill_border_green)
                holder.tvCourseStartHours.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvLine.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvCourseFinishHours.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvPlanCourse.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvPlanCourse.text = context.getString(R.string.planing_course)
                holder.tvCourseAvaiable.visibility = View.VISIBLE
                holder.tvCourseAvaiable.text = context.getString(R.string.trainers_avaiable)
                holder.tvCourseAvaiable.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvSeperator.visibility = View.VISIBLE
                holder.tvSeperator.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvSeperatorSecond.visibility = View.GONE
                holder.tvGroupCoursePerson.visibility = View.GONE
            }

            // Closed individual slot: grey styling showing only the times and the plan text. Taps
            // on it never reach the host, since isSlotOpen is false for this state.
            SchedulerType.TRAINERS_ON_COURSE -> {
                holder.llContainerSchedule.setBackgroundResource(R.drawable.ic_fill_border_grey)
                holder.tvCourseStartHours.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvCourseFinishHours.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvLine.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvPlanCourse.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvPlanCourse.text = context.getString(R.string.trainers_on_course)
                holder.tvCourseAvaiable.visibility = View.GONE
                holder.tvSeperator.visibility = View.GONE
                holder.tvSeperatorSecond.visibility = View.GONE
                holder.tvGroupCoursePerson.visibility = View.GONE
            }

            // Group or master slot with seats left. The course title goes into the plan text.
            SchedulerType.PLANING_GROUP_COURSE -> {
                holder.llContainerSchedule.setBackgroundResource(R.drawable.ic_fill_border_green)
                holder.tvCourseStartHours.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvCourseFinishHours.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvLine.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvPlanCourse.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvPlanCourse.text =
                    context.getString(R.string.s_derse_katil, currentScheduleDetails.title)
                holder.tvCourseAvaiable.visibility = View.VISIBLE
                holder.tvCourseAvaiable.text = context.getString(R.string.group_course)
                holder.tvCourseAvaiable.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvSeperator.visibility = View.VISIBLE
                holder.tvSeperator.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvSeperatorSecond.visibility = View.VISIBLE
                holder.tvSeperatorSecond.setTextColor(
                    context.getColor(R.color.emerald_second)
                )
                holder.tvGroupCoursePerson.visibility = View.VISIBLE
                holder.tvGroupCoursePerson.setTextColor(
                    context.getColor(R.color.emerald_second)
                )

                // With fewer than ten seats the number is shown through a format string; for
                // example, leftQuote 3 gives group_course_left_quote filled with 3. With 10 or
                // more the plain available text is shown. The !! holds because this state is only
                // chosen when leftQuote is non-null and positive.
                if (currentScheduleDetails.leftQuote!! < 10) {
                    holder.tvGroupCoursePerson.text = context.getString(
                        R.string.group_course_left_quote,
                        currentScheduleDetails.leftQuote
                    )
                } else {
                    holder.tvGroupCoursePerson.text = context.getString(R.string.available)
                }

            }
            // Full group or master slot: grey styling, but the group label, both separators and
            // the full text stay visible. The plan text is the bare title, without the format
            // string used for group slots that still have seats.
            SchedulerType.TRANINERS_ON_GROUP_COURSE -> {
                holder.llContainerSchedule.setBackgroundResource(R.drawable.ic_fill_border_grey)
                holder.tvCourseStartHours.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvCourseFinishHours.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvLine.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvPlanCourse.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvPlanCourse.text = currentScheduleDetails.title
                holder.tvCourseAvaiable.visibility = View.VISIBLE
                holder.tvCourseAvaiable.text = context.getString(R.string.group_course)
                holder.tvCourseAvaiable.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvSeperator.visibility = View.VISIBLE
                holder.tvSeperator.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvSeperatorSecond.visibility = View.VISIBLE
                holder.tvSeperatorSecond.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvGroupCoursePerson.visibility = View.VISIBLE
                holder.tvGroupCoursePerson.setTextColor(
                    context.getColor(R.color.steel)
                )
                holder.tvGroupCoursePerson.text = context.getString(R.string.group_course_full)
            }
        }
    }
}
