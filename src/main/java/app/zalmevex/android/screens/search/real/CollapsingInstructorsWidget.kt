/*
 * Lists instructors as rows and first shows at most COLLAPSED_COUNT of them. When there are more,
 * a "show all" label appears, and tapping it draws the full list and hides the label. The public
 * showInstructors picks the shortened list and sets up the label. The private overload draws a
 * given list and always hides the label. A tap on a row sends that instructor's id to
 * onInstructorSelectedListener.
 */
package app.zalmevex.android.screens.search.real

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidcore.Extensions.gone

import app.zalmevex.student.R
import app.zalmevex.student.databinding.WidgetCollapsingInstructorsBinding

import kotlin.math.min

class CollapsingInstructorsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        WidgetCollapsingInstructorsBinding.inflate(LayoutInflater.from(context), this, true)

    var onInstructorSelectedListener: ((Int) -> Unit)? = null

    fun showInstructors(instructors: List<Triple<String, String, Int>>) {
        val llMain = binding.llMain

        llMain.removeAllViews()

        // The slice bound is capped by the list size. With 5 instructors it shows indices 0 until
        // 3. With 2 it shows both. With none it adds no rows.
        showInstructors(instructors.slice(0 until min(COLLAPSED_COUNT, instructors.size)), llMain)

        // This has to come after the call above, because the helper hides the label at the end of
        // every draw. With 3 instructors or fewer the label therefore stays hidden.
        if(instructors.size > COLLAPSED_COUNT) {
            binding.tvShowAll.visibility = View.VISIBLE
            // The format string gets the total count, so with 5 instructors the label shows 5, not
            // the 3 rows that are visible.
            binding.tvShowAll.text = String.format(context.getString(R.string.search_all_instructors), instructors.size)
            binding.tvShowAll.setOnClickListener {
                // Draws the full captured list. The helper then hides the label, so the list
                // cannot be collapsed again until the public method is called once more.
                showInstructors(instructors, llMain)
            }
        }
    }

    private fun showInstructors(
        subList: List<Triple<String, String, Int>>,
        llMain: LinearLayout
    ) {
        // Clears again because the "show all" path calls this overload directly and skips the
        // clear done by the public method.
        llMain.removeAllViews()

        val inflater = LayoutInflater.from(context)
        subList.forEachIndexed { i, (picture, name, id) ->
            val view = inflater.inflate(R.layout.single_search_instructor_item, llMain, false) as SearchInstructorView
            view.setOnClickListener {
                onInstructorSelectedListener?.invoke(id)
            }
            view.putData(picture, name)
            // Inserting at index i keeps the rows in the same order as the list.
            llMain.addView(view, i)
        }

        binding.tvShowAll.gone()
    }

    companion object {
        const val COLLAPSED_COUNT = 3
    }
}
