/*
 * Shows the instructors of one category in a RecyclerView. The category id comes from the fragment
 * arguments, and the interactor fetches that category on an IO thread. Its content list is then
 * submitted to the adapter on the main thread. The adapter gets onClickHandler only once, in
 * onViewCreated, so the host must set it before then.
 */
package app.zalmevex.android.screens.instructors.sublist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidcore.View.BaseFragment
import app.zalmevex.android.network.interactor.InstructorsInteractor
import app.zalmevex.android.screens.explore.detail.OnClickHandler
import app.zalmevex.student.databinding.FragmentSubInstractorBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject

class InstructorListFragment : BaseFragment() {
    override fun getViewId(): Int {
        return 0
    }

    private var _binding: FragmentSubInstractorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; onDestroyView clears _binding, after
     * which this throws.
     */
    private val binding get() = _binding!!
    private val interactor: InstructorsInteractor by inject()
    val adapter = ContentAdapterWithAlternativeInstructorsViewAdapter()
    var onClickHandler: OnClickHandler? = null

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun getAnalyticInfo(): Pair<String, String> {
        return Pair("instructorList", categoryId.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSubInstractorBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMain.adapter = adapter

        interactor.getInstructorsByCategory(categoryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { category ->
                    adapter.submitList(category.contentList)
                }, {}
            )

        adapter.onClickHandler = onClickHandler
    }

    /**
     * Yields 0 when there are no arguments or the CATEGORY_ID key is absent, since getInt returns
     * 0 for missing keys.
     */
    private val categoryId: Int get() = arguments?.getInt("CATEGORY_ID") ?: 0

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
