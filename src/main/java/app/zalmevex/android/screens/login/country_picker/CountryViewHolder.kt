/*
 * Holds one country row, fills its name and calling-code text views, and routes taps to the
 * listener given at construction.
 */
package app.zalmevex.android.screens.login.country_picker

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.zalmevex.android.screens.login.CountryPickerContract
import app.zalmevex.student.R

class CountryViewHolder(
    itemView: View,
    private val itemClickListener: OnItemClickListener
) : RecyclerView.ViewHolder(itemView) {
    private val countryName: TextView = itemView.findViewById(R.id.tv_country_name)
    private val countryCode: TextView = itemView.findViewById(R.id.tv_country_code)

    interface OnItemClickListener {
        fun onItemClick(country: CountryPickerContract.CountryViewItem)
    }

    fun bind(item: CountryPickerContract.CountryViewItem) {
        countryName.text = item.countryName
        // A phoneCode of 44 shows as " (+44)", with a leading space.
        countryCode.text = " (+${item.phoneCode})"
        // The listener is set again on each bind because a recycled holder shows a different item,
        // and capturing item ties each tap to the row shown now.
        itemView.setOnClickListener { itemClickListener.onItemClick(item) }
    }
}
