/*
 * Turns search input into view updates. Typed and forced text merge into one query stream, and
 * each query longer than two characters runs a search whose result goes to showResult. Typed text
 * also toggles the suggestions and the result panel at once, without the 300 ms debounce. bind
 * starts the streams and loads suggestions; onDestroy ends them, and bind may run again
 * afterwards.
 */
package app.zalmevex.android.screens.search.real

import android.util.Log
import androidx.core.os.bundleOf
import app.zalmevex.android.network.interactor.SearchInteractor
import app.zalmevex.android.network.models.domain.SearchResult
import app.zalmevex.student.R
import com.jakewharton.rxrelay3.ReplayRelay
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit

class SearchPresenter(
    private val searchInteractor: SearchInteractor
) : SearchContract.Presenter {

    private var view: SearchContract.View? = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * ReplayRelay hands each new subscriber every earlier query, so a later bind replays the
     * input, and the debounce collapses that typed burst to the last query.
     */
    private val queryRelay = ReplayRelay.create<String>()

    /**
     * Forced queries skip the debounce but not distinctUntilChanged, so forcing "kotlin" right
     * after a typed "kotlin" was emitted runs no second search.
     */
    private val forcedQueryRelay = ReplayRelay.create<String>()

    // Forced queries pass straight through; typed queries are debounced first
    private val actualQueryRelay =
        queryRelay
            .debounce(300, TimeUnit.MILLISECONDS)
            .let { debouncedQueryRelay -> forcedQueryRelay.mergeWith(debouncedQueryRelay) }
            .distinctUntilChanged()
            .filter { it.length > 2 }

    /**
     * Subscribes at construction, independent of bind.
     */
    private val queryLogSubscription = actualQueryRelay
        .subscribe { Log.d("QUERY", "query is {$it})") }

    /**
     * A failed search below is logged and replaced by an empty SearchResult, so no error ends the
     * stream and later queries still search.
     */
    private val effectiveQueryRelay = actualQueryRelay
        .filter { it.isNotEmpty() }

    /**
     * switchMapSingle drops the search in flight when a newer query arrives, so an older, slower
     * response can't overwrite a newer one.
     */
    private val actualSearchResultRelay =
        effectiveQueryRelay
            .switchMapSingle { searchText ->
                searchInteractor
                    .doSearch(searchText)
                    .doOnError { e -> Log.e("Search", "Error", e) }
                    .onErrorReturnItem(SearchResult(listOf(), listOf()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { searchResult -> SearchContract.SearchData(null, searchResult) }
            }

    /**
     * Empty typed text shows suggestions and any other text hides them; forced queries affect
     * neither.
     */
    private val hideSuggestedRelay: Observable<String> = queryRelay.filter { it.isNotEmpty() }
    private val showSuggestedRelay: Observable<String> = queryRelay.filter { it.isEmpty() }
    /**
     * Uses the same threshold as the search: "ab" gives false and "abc" gives true.
     */
    private val showResultRelay = queryRelay.map { it.length > 2 }


    override fun onCourseSelected(id: Int) {
        view?.navController?.navigate(R.id.action_item_searches_to_courseDetailFragment, bundleOf("ARG_COURSE_ID" to id))
    }

    override fun onInstructorSelected(id: Int) {
        view?.navController?.navigate(R.id.action_item_searches_to_instructorDetailFragment, bundleOf("INSTRUCTOR_ID" to id))
    }


    /**
     * A forced query goes past the debounce, so it searches at once.
     */
    override fun onSearchChanged(query: CharSequence, forced: Boolean) {
        if (forced) {
            forcedQueryRelay.accept(query.toString())
        } else {
            queryRelay.accept(query.toString())
        }
    }

    /**
     * Every callback reads this.view, so a callback arriving after onDestroy does nothing.
     */
    override fun bind(view: SearchContract.View) {
        this.view = view
        actualSearchResultRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                this.view?.showResult(it)
            }
            .addTo(compositeDisposable)

        hideSuggestedRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                this.view?.hideSuggesteds()
            }
            .addTo(compositeDisposable)

        showSuggestedRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                this.view?.showSuggested()
            }
            .addTo(compositeDisposable)

        showResultRelay
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                this.view?.showResults(it)
            }
            .addTo(compositeDisposable)

        // A failed suggestion load is ignored, and suggestions arrive as SearchData with no search
        // result.
        searchInteractor.getSuggestions()
            .map { SearchContract.SearchData(it, null) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ this.view?.showResult(it) }, {  })
            .addTo(compositeDisposable)
    }

    override fun onDestroy() {
        // Clearing the view makes pending callbacks no-ops; clear() ends the subscriptions and
        // leaves compositeDisposable usable for the next bind.
        view = null
        compositeDisposable.clear()
    }
}
