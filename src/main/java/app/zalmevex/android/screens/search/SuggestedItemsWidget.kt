/*
 * Shows a list of suggestion strings as tappable text rows placed after a fixed first child of a
 * container, and passes the text of a tapped row to a listener the caller sets. setData can be
 * called again at any time, because each call clears the rows from the previous call before adding
 * the new ones.
 */
package app.zalmevex.android.screens.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetPopularSearchesBinding

class SuggestedItemsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val binding = WidgetPopularSearchesBinding.inflate(LayoutInflater.from(context), this, true)

    var onSuggestionClickedListener: ((String) -> Unit)? = null

    fun setData(suggestions: List<String>) {
        // Keep the first child and drop the previously added suggestions
        binding.llContainer.removeViews(1, binding.llContainer.childCount - 1)

        val inflater = LayoutInflater.from(context)
        for (s in suggestions) {
            val view = inflater.inflate(R.layout.item_suggestion, binding.llContainer, false) as TextView
            view.text = s
            view.setOnClickListener {
                // The listener is read when the row is tapped, not when the row is built, so it
                // can be set after setData. While it is null, taps are ignored.
                onSuggestionClickedListener?.invoke(s)
            }
            binding.llContainer.addView(view)
        }
    }
}
