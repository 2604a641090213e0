/*
 * Wraps the interactor for the detail screen, adding the stored access token to detail requests
 * and exposing credits as LiveData.
 */
package app.zalmevex.android.screens.explore.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData

import app.zalmevex.student.ZalmeVexApplication

import io.reactivex.rxjava3.core.Single

class ExploreDetailRepository(private val exploreDetailInteractor: ExploreDetailInteractor) {

    fun getFeatureDetail(id: Long): Single<ExploreDetail> {
        // A missing token is sent as an empty string.
        val accessToken = ZalmeVexApplication.clientPreferences.accessToken ?: ""
        return exploreDetailInteractor.getExploreDetail(accessToken, id)
    }

    fun getCredits(): LiveData<Int> {
        // Converted to a Flowable because toLiveData works on a Publisher.
        return exploreDetailInteractor.getCredits().toFlowable().toLiveData()
    }

}
