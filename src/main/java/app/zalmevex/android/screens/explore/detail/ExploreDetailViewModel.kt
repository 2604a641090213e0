/*
 * Builds the detail request once for its id and passes credits through from the repository.
 */
package app.zalmevex.android.screens.explore.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.core.Single

class ExploreDetailViewModel(val id: Long, val repo: ExploreDetailRepository) : ViewModel() {

    val exploreDetail: Single<ExploreDetail>

    init {
        exploreDetail = repo.getFeatureDetail(id)
    }

    /**
     * Each call makes a new LiveData.
     */
    fun credits(): LiveData<Int> = repo.getCredits()

}
