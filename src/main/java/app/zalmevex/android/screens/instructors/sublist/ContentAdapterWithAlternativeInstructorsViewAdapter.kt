/*
 * Extends the shared content adapter so that rows of view type 1 get an
 * InstructorAlternativeViewHolder. Every other view type falls back to the parent adapter's holder
 * creation, so the existing row kinds keep working unchanged.
 */
package app.zalmevex.android.screens.instructors.sublist

import android.view.LayoutInflater
import android.view.ViewGroup
import app.zalmevex.android.screens.explore.detail.ContentAdapter
import app.zalmevex.android.screens.explore.detail.ContentViewHolder

class ContentAdapterWithAlternativeInstructorsViewAdapter : ContentAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder =
        when (viewType) {
            // View type 1 is rendered with the instructor list widget
            1 -> {
                val inflater = LayoutInflater.from(parent.context)
                InstructorAlternativeViewHolder.create(inflater, parent)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
}
