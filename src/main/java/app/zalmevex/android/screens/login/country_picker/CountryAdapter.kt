/*
 * Feeds a ListAdapter of country rows. When a new list is submitted, the differ decides which rows
 * moved or changed. Each holder is inflated from item_country with the shared click listener, and
 * binding hands the row's item to the holder.
 */
package app.zalmevex.android.screens.login.country_picker

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.zalmevex.android.screens.login.CountryPickerContract
import app.zalmevex.student.R

/**
 * Shows one item_country row per country; a tapped row is reported to the given listener.
 */
class CountryAdapter(
    private val itemClickListener: CountryViewHolder.OnItemClickListener
) : ListAdapter<CountryPickerContract.CountryViewItem, CountryViewHolder>(differ) {

    companion object {
        /**
         * Rows match by alpha2, and a matched row is rebound only when its name or phone code
         * differs, so a new locale's names update rows in place.
         */
        val differ = object : DiffUtil.ItemCallback<CountryPickerContract.CountryViewItem>() {
            override fun areItemsTheSame(
                oldItem: CountryPickerContract.CountryViewItem,
                newItem: CountryPickerContract.CountryViewItem
            ): Boolean {
                return oldItem.alpha2 == newItem.alpha2
            }

            override fun areContentsTheSame(
                oldItem: CountryPickerContract.CountryViewItem,
                newItem: CountryPickerContract.CountryViewItem
            ): Boolean {
                return oldItem.countryName == newItem.countryName && oldItem.phoneCode == newItem.phoneCode
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country, parent, false)
        // Every holder gets the same listener.
        return CountryViewHolder(view, itemClickListener)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
