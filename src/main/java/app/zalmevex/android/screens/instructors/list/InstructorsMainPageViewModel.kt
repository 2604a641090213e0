/*
 * Loads the instructor categories once, sorts them by rank and turns each into a tab title and id,
 * then exposes the list as LiveData. A failed load is retried twice; after that the error is only
 * logged.
 */
package app.zalmevex.android.screens.instructors.list

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.zalmevex.android.network.interactor.InstructorsInteractor
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.rx3.await
import io.reactivex.rxjava3.schedulers.Schedulers

class InstructorsMainPageViewModel(
        private val instructorsInteractor: InstructorsInteractor
) : ViewModel() {

    /**
     * The index is held in the ViewModel, so it outlives the view across configuration changes. It
     * starts at the first tab.
     */
    var selectedTab = 0

    private val _lvm = flow {
        emit(instructorsInteractor.getInstructorsByCategory(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { response -> response.categories.sortedBy { it.rank }.map { InstructorsMainPageContract.TabData(it.title, it.id) } }
                .await())
    }.retry(2) {
        Log.d(this.javaClass.simpleName, "Error", it)
        true
    }.catch {
        Log.d(this.javaClass.simpleName, "Error", it)
    }

    /**
     * The flow runs only once the LiveData has an active observer, inside viewModelScope's
     * context.
     */
    val lvm: LiveData<List<InstructorsMainPageContract.TabData>> = _lvm.asLiveData(viewModelScope.coroutineContext)



    init {
        Log.d(javaClass.simpleName, "ViewModel init")
    }
}
