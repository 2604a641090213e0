/*
 * Explore tab screen that subscribes to the view model's page data, error and subscription-offer
 * streams, turns each page of features into Groupie items and routes taps to navigation.
 * onViewCreated binds the view and puts all three subscriptions into one CompositeDisposable,
 * which it stores in the disposable field. onDestroyView drops the binding and disposes that
 * container. Each page-data emission hides the progress bar and replaces the adapter contents
 * through bindData.
 */
package app.zalmevex.android.screens.explore

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidcore.View.BaseFragment
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.zalmevex.android.analytics.ExploreFeatureEvent
import app.zalmevex.android.network.models.domain.InstructorDomain.DefaultFeature
import app.zalmevex.android.network.models.domain.InstructorDomain.Feature
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedCourses
import app.zalmevex.android.network.models.domain.InstructorDomain.HighlightedFeature
import app.zalmevex.android.network.models.domain.LiveCourses
import app.zalmevex.student.R
import app.zalmevex.student.databinding.FragmentExploreBinding
import app.zalmevex.student.helper.NavigationHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.groupiex.plusAssign
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.addTo
import jonathanfinerty.once.Once
import org.koin.androidx.viewmodel.ext.android.viewModel

class ExploreFragment : BaseFragment() {
  private var _binding: FragmentExploreBinding? = null
  /**
   * Non-null only between onViewCreated and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  private val viewModel by viewModel<ExploreViewModel>()
  /**
   * Holds the CompositeDisposable built in onViewCreated, so onDestroyView can end all three
   * subscriptions at once.
   */
  var disposable: Disposable? = null

  override fun getViewId(): Int = R.layout.fragment_explore

  override fun initListeners() {
    // no-op
  }

  override fun onCreateViewFinished() {
    // no-op
  }

  override fun onClick(v: View?) {
    // no-op
  }

  override fun onResume() {
    super.onResume()
    viewModel.onResume()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Binds the already created view instead of inflating a new layout.
    _binding = FragmentExploreBinding.bind(requireView())

    val adapter = GroupAdapter<GroupieViewHolder>()

    val disposable = CompositeDisposable()

    viewModel.explorePageData.subscribe {
      progressBar?.hide()

      bindData(it, adapter)
    }.addTo(disposable)

    viewModel.errorObservable.subscribe {
      Toast.makeText(requireContext(), R.string.retry, Toast.LENGTH_SHORT).show()
      Log.w("ExploreFragment", "Error while fetching data", it)
    }.addTo(disposable)

    viewModel.offerSubscriptionObservable.subscribe {
      // Only a true emission navigates; the Once tag is marked done afterwards to record that the
      // offer was shown.
      if (it) {
        findNavController().navigate(R.id.subscribe_now_fragment)

        Once.markDone("showSubscriptionOffer")
      }
    }.addTo(disposable)

    binding.pwProfile.setOnClickListener {
      findNavController().navigate(R.id.item_profile)
    }

    this.disposable = disposable
    binding.rvMain.adapter = adapter
  }

  private fun bindData(data: ExplorePageData, adapter: GroupAdapter<GroupieViewHolder>) {
    // mapIndexedNotNull keeps each feature's position in the full list, and unmatched feature
    // types map to null and are left out. E.g. features [DefaultFeature, unmatched type,
    // HighlightedFeature] yield two items, and the highlighted one still reports index 2 to
    // analytics.
    val items = data.features.mapIndexedNotNull { index, feature ->
      when (feature) {
        is DefaultFeature ->
          if (feature.imageOnTop) {
            DefaultFeatureWithPictureOnTopItem(feature, onClickListener = { onDetailSelected(it, feature, index) })
          } else {
            DefaultFeatureWithPictureOnBottomItem(feature, onClickListener = { onDetailSelected(it, feature, index) })
          }
        is HighlightedFeature -> FeaturedImageItem(feature, onClickListener = { onDetailSelected(it, feature, index) })
        is HighlightedCourses -> HighlightedCoursesItem(feature, onClickListener = { id, _ -> openCourse(id) })
        is NextCourse ->
          NextCourseItem(feature, object : ExploreNextCourseWidget.OnClickListener {
            override fun onJoinCourseClicked(id: Long) {
              NavigationHelper.startWaitingRoom(context!!, id.toInt())
            }

            override fun onAllCoursesClicked() {
              findNavController().navigate(R.id.action_item_explore_to_reservationFragment)
            }
          })
        is LiveCourses -> LiveNowItem(feature) {
          NavigationHelper.startWaitingRoom(requireContext(), it.toInt())
        }
        else -> null
      }
    }

    // Clearing first makes each emission replace the list instead of appending to it.
    adapter.clear()
    adapter += items
  }

  private fun openCourse(id: Int) {
    findNavController().navigate(
      R.id.action_item_explore_to_courseDetailFragment,
      bundleOf("ARG_COURSE_ID" to id)
    )
  }

  private fun onDetailSelected(id: Long, feature: Feature, index: Int) {
    // Logs the feature's title, the tapped id and the feature's position in the list, then opens
    // the detail screen with the id under FEATURE_ID.
    analytics.logEvent(ExploreFeatureEvent(feature.tTitle, id, index))
    findNavController().navigate(
      R.id.action_item_explore_to_exploreDetailFragment,
      bundleOf("FEATURE_ID" to id)
    )
  }

  override fun getAnalyticInfo(): Pair<String, String> {
    return Pair("featureList", "0")
  }

  override fun getAnalyticsScreenName(): String = "featurelist"

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
    // Ends every subscription made in onViewCreated, so later emissions no longer reach this
    // fragment.
    disposable?.dispose()
  }
}
