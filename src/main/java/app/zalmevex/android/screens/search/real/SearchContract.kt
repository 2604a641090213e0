/*
 * Sets out the contract between the search screen's view and presenter. The presenter takes query
 * changes and instructor or course selections. The view shows results, shows or hides suggestions,
 * and gives access to a NavController.
 */
package app.zalmevex.android.screens.search.real

import androidx.navigation.NavController

import app.zalmevex.android.network.models.domain.SearchResult
import app.zalmevex.android.screens.base.BasePresenter
import app.zalmevex.android.screens.base.BaseView

interface SearchContract {

    interface View : BaseView {
        val navController: NavController

        fun showResult(result: SearchData)
        fun showResults(visible: Boolean)
        fun showSuggested()
        fun hideSuggesteds()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * forced defaults to false, so callers that do not pass it send a plain query change.
         */
        fun onSearchChanged(query: CharSequence, forced: Boolean = false)
        fun onInstructorSelected(id: Int)
        fun onCourseSelected(id: Int)
    }

    /**
     * Either the suggestions or the search result may be null.
     */
    class SearchData(val suggestions: List<String>?, val searchResult: SearchResult?)
}
