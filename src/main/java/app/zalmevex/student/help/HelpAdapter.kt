/*
 * Binds help entries as expandable rows. Each row shows content as the question and subContent1 as
 * the answer, and at most one row is expanded. selectedPosition records that row. A tap stores the
 * row's position, forwards the tap to ItemOnClick and calls notifyDataSetChanged. Every visible
 * row is then rebound, so the tapped row expands with an up arrow and the others collapse.
 */
package app.zalmevex.student.help

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidcore.Interface.ItemOnClick

import androidx.recyclerview.widget.RecyclerView

import app.zalmevex.android.network.models.domain.PageContentDomain.PageSettingsDomain
import app.zalmevex.student.R

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

class HelpAdapter(
    var helpList: List<PageSettingsDomain>,
    var onItemClick: ItemOnClick
) :
    RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

    /**
     * -1 matches no position, so all rows start collapsed.
     */
    var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): HelpAdapter.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_help, parent, false)
        return ViewHolder(view, onItemClick)
    }

    override fun getItemCount(): Int {
        return helpList.count()
    }

    override fun onBindViewHolder(holder: HelpAdapter.ViewHolder, position: Int) {

        val helpSubjectAndDesc = helpList[position]
        helpSubjectAndDesc.let {
            holder.tvQuestion.text = it.content
            holder.tvAnswer.text = it.subContent1
        }

        // Animations play on every bind, for collapsed rows as well, because each tap rebinds all
        // rows. Tapping the open row again leaves it open, since selectedPosition is set, not
        // toggled.
        if (selectedPosition == position) {
            holder.ivArrow.setBackgroundResource(R.drawable.ic_up_arrow)
            holder.tvAnswer.visibility = View.VISIBLE
            YoYo.with(Techniques.FadeInDown)
                .duration(1000)
                .playOn(holder.tvAnswer)
        } else {
            holder.ivArrow.setBackgroundResource(R.drawable.ic_down_arrow)
            holder.tvAnswer.visibility = View.GONE
            YoYo.with(Techniques.FadeInUp)
                .duration(1000)
                .playOn(holder.tvAnswer)
        }

        // The listener is replaced on each bind and captures that bind's position.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            onItemClick.onItemClick(holder.itemView, position)
            notifyDataSetChanged()
        }
    }

    /**
     * Looks up the three views once per holder, so binding does not repeat findViewById.
     */
    class ViewHolder(itemView: View, onClick: ItemOnClick) : RecyclerView.ViewHolder(itemView) {
        var tvQuestion: TextView = itemView.findViewById(R.id.tvQuestion)
        var ivArrow: ImageView = itemView.findViewById(R.id.ivArrow)
        var tvAnswer: TextView = itemView.findViewById(R.id.tvAnswer)
    }

}
