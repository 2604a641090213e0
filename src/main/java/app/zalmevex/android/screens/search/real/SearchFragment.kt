/*
 * Runs a search screen. Each edit of the search field goes to a presenter, which calls back
 * through the view interface to show suggestions or results. Results fill a Groupie adapter with
 * three sections in a fixed order: instructors, courses and an empty-result placeholder. Each
 * section is hidden when it has no items. The binding is set in onViewCreated and must exist
 * before any presenter callback touches the views. Course and instructor taps go back to the
 * presenter by id.
 */
package app.zalmevex.android.screens.search.real

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidcore.Extensions.gone
import androidcore.Extensions.visible
import androidcore.View.BaseFragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.zalmevex.android.network.models.domain.SearchResult
import app.zalmevex.android.screens.search.item.CourseItem
import app.zalmevex.android.screens.search.item.HeaderItem
import app.zalmevex.android.screens.search.item.InstructorsItem
import app.zalmevex.android.screens.search.item.ItemEmptyResult
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentSearchBinding
import com.jakewharton.rxbinding4.widget.editorActions
import com.jakewharton.rxbinding4.widget.textChanges
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section
import org.koin.android.ext.android.getDefaultScope

class SearchFragment : BaseFragment(), SearchContract.View {
	private var _binding: FragmentSearchBinding? = null
	/**
	 * Throws if read before onViewCreated assigns _binding, so view callbacks are only valid after
	 * that point.
	 */
	private val binding get() = _binding!!

	override fun getViewId(): Int = R.layout.fragment_search


	/**
	 * Resolved from the Koin default scope on first access, which is the bind call in
	 * onViewCreated.
	 */
	private val presenter: SearchContract.Presenter by lazy {
		getDefaultScope().get<SearchContract.Presenter>()
	}


	/**
	 * With setHideWhenEmpty, the header disappears together with the section whenever the section
	 * has no items.
	 */
	private val coursesSection = Section(HeaderItem(R.string.search_courses)).apply {
		setHideWhenEmpty(true)
	}
	private val instructorsSection = Section(HeaderItem(R.string.search_instructors)).apply {
		setHideWhenEmpty(true)
	}
	private val emptySection = Section().apply {
		setHideWhenEmpty(true)
	}
	/**
	 * The order of the add calls sets the display order: instructors, then courses, then the
	 * placeholder.
	 */
	private val adapter = GroupAdapter<GroupieViewHolder>().apply {
		add(instructorsSection)
		add(coursesSection)
		add(emptySection)
	}


	override fun getAnalyticsScreenName(): String? = null


	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		_binding = FragmentSearchBinding.bind(view)
		presenter.bind(this)
		// Every change goes to the presenter, including a change to empty text. The clear icon
		// shows only while the text is non-empty.
		binding.etSearch.textChanges().subscribe {
			presenter.onSearchChanged(it)
			if (it.isNotEmpty()) {
				binding.ivClear.visible()
			} else {
				binding.ivClear.gone()
			}
		}
		binding.rvSearchResults.adapter = adapter
		// The suggestion is appended to the current text, not put in its place, and the resulting
		// edit fires textChanges again.
		binding.siwSuggested.onSuggestionClickedListener = { suggestion ->
			binding.etSearch.clearComposingText()
			binding.etSearch.text.append(suggestion)
		}
		// The keyboard search action sends the current text with the extra true flag and then
		// hides the keyboard.
		binding.etSearch.editorActions().filter { it == EditorInfo.IME_ACTION_SEARCH }
			.subscribe {
				presenter.onSearchChanged(binding.etSearch.text, true)
				hideKeyboard(binding.etSearch)
			}
		binding.ivClear.setOnClickListener {
			// Clearing the editable fires textChanges with empty text, so the presenter gets an
			// empty query and the clear icon hides.
			binding.etSearch.editableText.clear()
		}
	}


	override fun hideSuggesteds() {
		binding.siwSuggested.gone()
	}

	override fun showSuggested() {
		binding.siwSuggested.visible()
	}

	override fun showResults(show: Boolean) {
		// Resets the list to its first item so new results are seen from the top.
		binding.rvSearchResults.visibility = if (show) View.VISIBLE else View.GONE
		binding.rvSearchResults.scrollToPosition(0)
	}

	override fun showResult(result: SearchContract.SearchData) {
		// searchResult wins when both are set. When both are null, nothing on screen changes.
		if (result.searchResult != null) {
			bindSearchResult(result.searchResult)
		} else if (result.suggestions != null) {
			bindSuggestions(result.suggestions)
		}
	}

	private fun bindSuggestions(suggestions: List<String>) {
		binding.siwSuggested.visible()
		binding.siwSuggested.setData(suggestions)
	}

	private fun bindSearchResult(searchResult: SearchResult) {
		binding.siwSuggested.gone()
		// Hides the suggestions and rebuilds the course section from scratch, with one CourseItem
		// per course.
		val courses = searchResult.courses.map { CourseItem(it, ::onCourseSelected) }
		coursesSection.apply {
			clear()
			addAll(courses)
		}
		instructorsSection.clear()
		val showInstructors = searchResult.instructors.isNotEmpty()
		val showCourses = courses.isNotEmpty()
		if (showInstructors) {
			// All instructors go into a single InstructorsItem, not one item each.
			instructorsSection.add(InstructorsItem(searchResult.instructors, ::onInstructorSelected))
		}
		// The placeholder appears only when both lists are empty. The itemCount check keeps it to
		// one item: two empty results in a row add it once.
		if (showCourses || showInstructors) {
			emptySection.clear()
		} else {
			if (emptySection.itemCount == 0) emptySection.add(ItemEmptyResult())
		}
		binding.rvSearchResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
				super.onScrolled(recyclerView, dx, dy)
				// Any vertical scroll hides the keyboard. A purely horizontal scroll (dy = 0) does
				// not.
				if (dy != 0) {
					hideKeyboard(binding.etSearch)
				}
			}
		})
	}


	/**
	 * Passed to the items as a method reference, so a tap forwards the clicked id to the
	 * presenter.
	 */
	private fun onCourseSelected(id: Int) {
		presenter.onCourseSelected(id)
	}

	private fun onInstructorSelected(id: Int) {
		presenter.onInstructorSelected(id)
	}


	override val navController: NavController get() = findNavController()

	override fun onDestroyView() {
		super.onDestroyView()
		// The presenter is told to tear down when the view goes away.
		presenter.onDestroy()
	}

	override fun onResume() {
		super.onResume()

	}


	private fun showKeyboardDelayed() {
		// Waits 300 ms, then focuses the field and asks the input method to show the soft keyboard
		// implicitly.
		binding.etSearch.postDelayed({
			binding.etSearch.requestFocus()
			(activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)?.showSoftInput(
				binding.etSearch,
				InputMethodManager.SHOW_IMPLICIT
			)

		}, 300)
	}

}
